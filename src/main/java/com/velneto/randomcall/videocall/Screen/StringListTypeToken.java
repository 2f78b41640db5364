/*
 * Captures the generic type List<String> for Gson string-list deserialization.
 */
package com.velneto.randomcall.videocall.Screen;

import java.util.List;

class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {}
