package com.bumptech.glide;

/**
 * The remote config: each static field holds one key of the config endpoint's "message" entries
 * (AdConfigStore pairs keys and fields). Every field is "" until a config answer or the
 * "MyDataSp" preferences fill it, the same value restoreFromPreferences gives a missing key.
 */
public final class d_2 {
    public static String e0 = "", g0 = "", i0 = "", K = "", L = "";
    public static String f0 = "", Q = "", w = "", x = "", h0 = "";
    public static String y = "", z = "", M = "", B = "", C = "", D = "", A = "";
    public static String d0 = "", Y = "", p = "", q = "", R = "";
    public static String X = "", T = "", E = "", m = "", W = "", U = "";
    public static String H = "", S = "", N = "", n = "", o = "", I = "";
    public static String r = "", s = "", t = "", u = "", v = "";
    public static String O = "", J = "", P = "", V = "";
    public static String a0 = "", b0 = "", c0 = "", F = "", G = "", l = "", Z = "";
}
