/*
 * Nothing is added to PlainScreen: no fields, methods or overrides.
 */
package com.alsavia.aspirepsc.Home.QR;

import com.alsavia.aspirepsc.PlainScreen;

public class QRIntro extends PlainScreen {
}
