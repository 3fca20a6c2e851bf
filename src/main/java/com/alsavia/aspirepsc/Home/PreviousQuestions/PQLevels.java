/*
 * A PlainScreen subclass with an empty body and no overrides.
 */
package com.alsavia.aspirepsc.Home.PreviousQuestions;

import com.alsavia.aspirepsc.PlainScreen;

public class PQLevels extends PlainScreen {
}
