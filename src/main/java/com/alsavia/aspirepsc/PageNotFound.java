/*
 * Opens as a plain screen that shows only its class name, PageNotFound.
 */
package com.alsavia.aspirepsc;

public class PageNotFound extends PlainScreen {
}
