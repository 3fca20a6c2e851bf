/*
 * Opens as a plain screen that shows only its class name, OMRBooks.
 */
package com.alsavia.aspirepsc.OMR.OMRBooks;

import com.alsavia.aspirepsc.PlainScreen;

public class OMRBooks extends PlainScreen {
}
