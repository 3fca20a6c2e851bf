/*
 * An empty subclass: PlainScreen supplies everything this screen does.
 */
package com.alsavia.aspirepsc.Home.Notifications;

import com.alsavia.aspirepsc.PlainScreen;

public class Notifications extends PlainScreen {
}
