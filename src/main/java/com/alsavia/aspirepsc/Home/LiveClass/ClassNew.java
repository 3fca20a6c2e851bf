/*
 * Nothing beyond PlainScreen is declared here; all behaviour is inherited.
 */
package com.alsavia.aspirepsc.Home.LiveClass;

import com.alsavia.aspirepsc.PlainScreen;

public class ClassNew extends PlainScreen {
}
