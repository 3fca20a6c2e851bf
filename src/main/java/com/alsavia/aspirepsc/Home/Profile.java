/*
 * Inherits all behaviour from PlainScreen; the class body is empty.
 */
package com.alsavia.aspirepsc.Home;

import com.alsavia.aspirepsc.PlainScreen;

public class Profile extends PlainScreen {
}
