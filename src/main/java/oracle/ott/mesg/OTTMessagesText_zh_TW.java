/*
 * Supplies Traditional Chinese text for the message keys, and java.util.ResourceBundle chooses it
 * for zh_TW requests. Like the other language classes here, it is only data: a static two-column
 * table that ListResourceBundle reads through getContents and indexes by key. Keys 1101 to 1121
 * are diagnostics, several of them naming options such as CODE, HFILE or MAPFILE, and some with
 * {0} and {1} slots. The "t" keys build the version banner and the option listing, whose rows pair
 * an option name and a default with a description.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * For a key not in this table, ResourceBundle continues with the parent bundle. A missing
 * translation then shows the parent's text instead of failing, and the lookup fails with
 * MissingResourceException only when no bundle in the chain has the key.
 */
public class OTTMessagesText_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the shared static array, so every instance serves the same object; the
        // superclass indexes its rows into a map on first use.
        return contents;
    }

    /**
     * ListResourceBundle reads element 0 of each row as the key and element 1 as the value. Keys
     * are case-sensitive exact strings, so "t1101" and "1101" are distinct entries, one a banner
     * line and one a diagnostic. Key 1117 inserts a line break before its argument, so multi-line
     * subsystem text starts on a fresh line. The help rows from t1105 onwards keep the option
     * names in ASCII at the start of each line, so they read the same in every locale. Unlike the
     * other two tables, t1101 here is plain ASCII rather than escaped text.
     */
    static final Object[][] contents = {

        {"1101", "\u932f\u8aa4: \u6c92\u6709\u6307\u5b9a CODE"},
        {"1102", "\u932f\u8aa4: \u6c92\u6709\u6307\u5b9a OUTTYPE \u6a94\u6848"},
        {"1103", "\u932f\u8aa4: \u9078\u9805 {0}={1} \u7121\u6548"},
        {"1104", "\u932f\u8aa4: \u7121\u6cd5\u8b80\u53d6\u300c\u7d44\u614b\u300d\u6a94 \"{0}\""},
        {"1105", "\u5728\u985e\u578b {1} \u4e2d\u627e\u4e0d\u5230\u8981\u8f49\u8b6f\u7684\u5c6c\u6027\u540d\u7a31 {0}"},
        {"1106", "\u6307\u5b9a\u7684\u985e\u578b\u540d\u7a31\u592a\u9577"},
        {"1107", "\u932f\u8aa4: INTYPE \u6a94\u6848\u4e2d\u6c92\u6709\u4efb\u4f55\u7684\u985e\u578b\u8a2d\u5b9a"},
        {"1108", "\u8b66\u544a: \u7565\u904e {0}. \u5b83\u53ea\u80fd\u8207 CODE=CPP \u4e00\u8d77\u4f7f\u7528"},
        {"1109", "\u932f\u8aa4: \u907a\u6f0f CODE=CPP \u548c\u5fc5\u8981\u7684\u53c3\u6578 MAPFILE"},
        {"1110", "\u932f\u8aa4: \u907a\u6f0f\u5fc5\u8981\u7684\u53c3\u6578 HFILE"},
        {"1113", "\u932f\u8aa4: \u7db1\u8981\u4e2d\u6c92\u6709\u4efb\u4f55\u7684\u985e\u578b"},
        {"1114", "\u932f\u8aa4: \u907a\u6f0f\u5fc5\u8981\u7684\u53c3\u6578 CPPFILE"},
        {"1115", "\u932f\u8aa4: \u9078\u9805 {0}={1} \u7121\u6548"},
        {"1116", "\u932f\u8aa4: \u60a8\u5fc5\u9808\u4f7f\u7528 SCHEMA_NAMES=FROM_INTYPE \u6307\u5b9a INTYPE \u6a94\u6848"},
	{"1117", "\u5b50\u7cfb\u7d71\u5831\u544a\u7684\u932f\u8aa4:\n{0} "},
	{"1118", "\u7121\u6cd5\u8a3b\u518a\u9023\u7dda"},
            {"1119", "\u540d\u7a31 {0} \u4e2d\u7684\u4e00\u6216\u591a\u500b\u5b57\u5143\u4e0d\u662f\u6b63\u78ba\u7684 ID \u5b57\u5143"},
            {"1120", "\u540d\u7a31 {0} \u4e2d\u7684\u6240\u6709\u5b57\u5143\u90fd\u4e0d\u662f\u6b63\u78ba\u7684 ID \u5b57\u5143"},
            {"1121", "\u5c6c\u6027\u540d\u7a31 {0} \u4e2d\u7684\u4e00\u6216\u591a\u500b\u5b57\u5143\u4e0d\u662f\u6b63\u78ba\u7684 ID \u5b57\u5143"},

        // Common messages (all with 't' prefix)

        {"t1100", "OTT: \u7248\u6b21 9.2.0.1.0 - \u51fa\u7522\u65bc {0}"},
        {"t1101", "Copyright (c) 1998, 2002, Oracle Corporation.  All rights reserved."},
        {"t1102", "\u7cfb\u7d71\u9810\u8a2d\u9078\u9805\u503c\u4f86\u6e90: {0}"},
        {"t1103", "\u9078\u9805\u540d\u7a31    \u76ee\u524d\u503c  \u8aaa\u660e"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same           \u8f49\u8b6f\u8cc7\u6599\u5eab\u540d\u7a31\u6642\u61c9\u9032\u884c\u4f55\u7a2e\u5927\u5c0f\u5beb\u8f49\u63db"},
        {"t1107", "code           *\u7121*         \u7522\u751f\u7a0b\u5f0f\u78bc\u7684\u4e3b\u6a5f\u8a9e\u8a00"},
        {"t1109", "config         *\u7121*         \u7d44\u614b\u548c\u53c3\u6578\u8a2d\u5b9a\u6a94\u7684\u540d\u7a31"},
        {"t1111", "errtype        *\u7121*         \u985e\u578b\u6a94\u6848\u932f\u8aa4\u8a0a\u606f\u4e4b\u6e05\u55ae\u6a94\u6848\u7684\u540d\u7a31"},
        {"t1113", "hfile          *\u7121*         \u7522\u751f\u4e4b\u5ba3\u544a\u7684\u9810\u8a2d\u5167\u542b\u6a94\u6848\u7684\u540d\u7a31"},
        {"t1115", "initfile       *\u7121*         \u8d77\u59cb\u51fd\u6578\u4e4b\u4f86\u6e90\u6a94\u6848\u7684\u540d\u7a31"},
        {"t1117", "initfunc       *\u7121*         \u8d77\u59cb\u51fd\u6578\u7684\u540d\u7a31"},
        {"t1118", "intype         *\u7121*         \u985e\u578b\u8cc7\u8a0a\u4e4b\u8f38\u5165\u6a94\u6848\u7684\u540d\u7a31"},
        {"t1119", "outdir         *\u7121*         \u653e\u7f6e\u7522\u751f\u4e4b\u4f86\u6e90\u6a94\u6848\u7684\u76ee\u9304"},
        {"t1121", "outtype        *\u7121*         \u985e\u578b\u8cc7\u8a0a\u4e4b\u8f38\u51fa\u6a94\u6848\u7684\u540d\u7a31"},
        {"t1122", "schema_names   \u6c38\u9060         \u5c07\u7db1\u8981\u540d\u7a31\u5beb\u5165 outtype \u6a94\u6848\u7684\u6642\u6a5f"},
        {"t1123", "userid         *\u7121*         \u4e00\u500b\u4f7f\u7528\u8005\u540d\u7a31/\u5bc6\u78bc [@dbname] \u9023\u7dda\u5b57\u4e32"},
        {"t1124", "attraccess     protected      \u5b58\u53d6\u7522\u751f\u7684\u5c6c\u6027 [*]"},
        {"t1125", "cppfile        *\u7121*         C++ \u65b9\u6cd5\u5be6\u884c\u4e4b\u4f86\u6e90\u6a94\u6848\u7684\u540d\u7a31 [*] "},
        {"t1127", "mapfile        *\u7121*         \u5c0d\u61c9\u8a3b\u518a\u51fd\u6578\u4e4b\u4f86\u6e90\u6a94\u6848\u7684\u540d\u7a31 [*]"},
        {"t1129", "mapfunc        *\u7121*         \u5c0d\u61c9\u8a3b\u518a\u51fd\u6578\u7684\u540d\u7a31 [*]"},
        {"t1130", "unicode        false          \u5b57\u5143\u8cc7\u6599\u985e\u578b\u662f\u5426\u61c9\u4f7f\u7528 unicode \u985e\u578b [*]"},
        {"t1132", "\"[*]\" \u8868\u793a\u6b64\u9078\u9805\u53ea\u5c0d C++ \u4e3b\u6a5f\u8a9e\u8a00 (code=cpp) \u6709\u6548"},
        {"t1133", "transitive     true           \u8f49\u8b6f\u4e4b intype \u6a94\u6848\u4e2d\u662f\u5426\u4e0d\u61c9\u63d0\u53ca\u985e\u578b\u76f8\u4f9d\u6027"},
        {"t1134", "url            jdbc:oracle:oci8:@  \u7528\u4f86\u9023\u7dda\u5230\u8cc7\u6599\u5eab\u7684 URL"}
    };

}
