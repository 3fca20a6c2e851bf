/*
 * An empty PlainScreen subclass that adds no fields or methods.
 */
package com.alsavia.aspirepsc;

public class ExamPopup extends PlainScreen {
}
