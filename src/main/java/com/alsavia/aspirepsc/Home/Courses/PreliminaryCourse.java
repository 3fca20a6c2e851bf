/*
 * Adds nothing to PlainScreen; its behaviour is entirely the inherited one.
 */
package com.alsavia.aspirepsc.Home.Courses;

import com.alsavia.aspirepsc.PlainScreen;

public class PreliminaryCourse extends PlainScreen {
}
