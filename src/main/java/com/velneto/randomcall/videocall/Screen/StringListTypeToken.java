package com.velneto.randomcall.videocall.Screen;

import java.util.List;

class StringListTypeToken extends la.a_2<List<String>> {}
