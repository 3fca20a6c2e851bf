/*
 * A PlainScreen under its own name, with no added members.
 */
package com.alsavia.aspirepsc.Home.Search;

import com.alsavia.aspirepsc.PlainScreen;

public class Search extends PlainScreen {
}
