/*
 * Opened by handleTokenMismatch with isExpiredUser; adds nothing to PlainScreen.
 */
package com.alsavia.aspirepsc.Login;

import com.alsavia.aspirepsc.PlainScreen;

public class Login extends PlainScreen {
}
