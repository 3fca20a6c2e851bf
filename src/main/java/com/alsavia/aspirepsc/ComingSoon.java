/*
 * Declares no members; whatever it shows comes wholly from PlainScreen.
 */
package com.alsavia.aspirepsc;

public class ComingSoon extends PlainScreen {
}
