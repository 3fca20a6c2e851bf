/*
 * Opened after failed loads; declares nothing beyond what PlainScreen provides.
 */
package com.alsavia.aspirepsc;

public class ConnectionFail extends PlainScreen {
}
