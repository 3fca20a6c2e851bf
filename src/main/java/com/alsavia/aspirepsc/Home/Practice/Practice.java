/*
 * Adds no members; it is PlainScreen under another activity name.
 */
package com.alsavia.aspirepsc.Home.Practice;

import com.alsavia.aspirepsc.PlainScreen;

public class Practice extends PlainScreen {
}
