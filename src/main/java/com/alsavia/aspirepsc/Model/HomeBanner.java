package com.alsavia.aspirepsc.Model;

/**
 * One slide of the home banner pager: a title and an image, as a home list item has.
 */
public class HomeBanner extends HomeNews {
}
