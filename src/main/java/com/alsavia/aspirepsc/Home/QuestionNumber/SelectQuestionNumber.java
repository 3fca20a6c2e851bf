/*
 * Declares no members beyond the PlainScreen it extends.
 */
package com.alsavia.aspirepsc.Home.QuestionNumber;

import com.alsavia.aspirepsc.PlainScreen;

public class SelectQuestionNumber extends PlainScreen {
}
