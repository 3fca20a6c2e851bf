/*
 * Inherits everything from PlainScreen and declares no members of its own.
 */
package com.alsavia.aspirepsc.Home.Classes;

import com.alsavia.aspirepsc.PlainScreen;

public class Classes extends PlainScreen {
}
