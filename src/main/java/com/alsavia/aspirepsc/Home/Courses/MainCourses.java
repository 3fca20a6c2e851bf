/*
 * A PlainScreen with nothing added: no fields, methods or overrides.
 */
package com.alsavia.aspirepsc.Home.Courses;

import com.alsavia.aspirepsc.PlainScreen;

public class MainCourses extends PlainScreen {
}
