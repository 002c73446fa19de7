/*
 * Gives Gson the full List<Int> type, so JSON parsing keeps integer elements.
 */
package com.jallenia.calendar.ui.psychological

import com.google.gson.reflect.TypeToken

class IdListTypeToken : TypeToken<List<Int>>()
