/*
 * Empty body; every behaviour this activity has comes from PlainScreen.
 */
package com.alsavia.aspirepsc.Home.QR;

import com.alsavia.aspirepsc.PlainScreen;

public class QRScannerActivity extends PlainScreen {
}
