/*
 * Declares no members, so it behaves exactly as PlainScreen does.
 */
package com.alsavia.aspirepsc.Home.InstituteProfile;

import com.alsavia.aspirepsc.PlainScreen;

public class InstituteProfile extends PlainScreen {
}
