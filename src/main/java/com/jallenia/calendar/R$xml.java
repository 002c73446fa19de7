package com.jallenia.calendar;

/**
 * Declares the final class R$xml with no fields, so it holds no ids.
 */
public final class R$xml {}
