package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Because of the "_zh_CN" suffix, getBundle tries this class for zh_CN requests. Keys it lacks are
 * resolved through the parent chain: a "_zh" bundle, then the base bundle, whichever of them
 * exist.
 */
public class OTTMessagesText_zh_CN extends ListResourceBundle {

    public Object[][] getContents() {
        // The array is returned directly. ListResourceBundle calls this only while it lazily
        // builds its lookup table, so later getString calls do not come back here.
        return contents;
    }

    /**
     * A placeholder's argument is chosen by the index inside the braces, not by where it appears
     * in the text. A translation may therefore place {1} before {0}, as key 1105 does here, and
     * still receive the same arguments, such as an attribute name as {0} and a type as {1}. Values
     * must be Strings for getString to return them; any other object would make getString throw
     * ClassCastException. The t1100 banner takes a single argument as {0}.
     */
    static final Object[][] contents = {

        {"1101", "\u9519\u8bef:\u672a\u6307\u5b9a CODE"},
        {"1102", "\u9519\u8bef: \u672a\u6307\u5b9a OUTTYPE \u6587\u4ef6"},
        {"1103", "\u9519\u8bef:\u9009\u9879 {0}={1} \u65e0\u6548"},
        {"1104", "\u9519\u8bef:\u65e0\u6cd5\u8bfb\u53d6 Configuration \u6587\u4ef6 \"{0}\""},
        {"1105", "\u5728\u7c7b\u578b {1} \u4e2d\u627e\u4e0d\u5230\u8981\u8f6c\u6362\u7684\u5c5e\u6027\u540d {0}"},
        {"1106", "\u6307\u5b9a\u7684\u7c7b\u578b\u540d\u592a\u957f"},
        {"1107", "\u9519\u8bef: INTYPE \u6587\u4ef6\u4e2d\u6ca1\u6709\u7c7b\u578b\u8bf4\u660e"},
        {"1108", "\u8b66\u544a:\u5ffd\u7565 {0}\u3002\u5b83\u53ea\u80fd\u4e0e CODE=CPP \u4e00\u8d77\u4f7f\u7528"},
        {"1109", "\u9519\u8bef:CODE=CPP \u5e76\u4e14\u7f3a\u5c11\u5fc5\u9700\u7684\u53c2\u6570 MAPFILE"},
        {"1110", "\u9519\u8bef:\u7f3a\u5c11\u5fc5\u9700\u7684\u53c2\u6570 HFILE"},
        {"1113", "\u9519\u8bef:\u672a\u5728\u65b9\u6848\u4e2d\u627e\u5230\u4efb\u4f55\u7c7b\u578b"},
        {"1114", "\u9519\u8bef:\u7f3a\u5c11\u5fc5\u9700\u7684\u53c2\u6570 CPPFILE"},
        {"1115", "\u9519\u8bef:\u9009\u9879 {0}={1} \u65e0\u6548"},
        {"1116", "\u9519\u8bef: \u60a8\u5fc5\u987b\u7528 SCHEMA_NAMES=FROM_INTYPE \u6307\u5b9a INTYPE \u6587\u4ef6"},
	{"1117", "\u5b50\u7cfb\u7edf\u62a5\u544a\u7684\u9519\u8bef:\n{0} "},
	{"1118", "\u65e0\u6cd5\u6ce8\u518c\u8be5\u8fde\u63a5"},
        {"1119", "\u540d\u79f0 {0} \u4e2d\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u5b57\u7b26\u4e3a\u975e\u6cd5\u6807\u8bc6\u5b57\u7b26"},
        {"1120", "\u540d\u79f0 {0} \u4e2d\u7684\u5b57\u7b26\u5747\u4e3a\u975e\u6cd5\u6807\u8bc6\u5b57\u7b26"},
        {"1121", "\u5c5e\u6027\u540d {0} \u4e2d\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u5b57\u7b26\u4e3a\u975e\u6cd5\u6807\u8bc6\u5b57\u7b26"},

        // Common messages (all with 't' prefix)

        {"t1100", "OTT: \u53d1\u884c\u7248 9.2.0.1.0 - {0} \u6b63\u5f0f\u7248"},
        {"t1101", "\u7248\u6743\u6240\u6709 (c) 1998, 2002, Oracle Corporation\u3002\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002"},
        {"t1102", "\u7cfb\u7edf\u9ed8\u8ba4\u9009\u9879\u503c\u53d6\u81ea\u4e8e: {0}"},
        {"t1103", "\u9009\u9879\u540d    \u5f53\u524d\u503c  \u8bf4\u660e"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same          \u8f6c\u6362\u6570\u636e\u5e93\u540d\u65f6\u8981\u6267\u884c\u5927\u5199\u8fd8\u662f\u5c0f\u5199\u8f6c\u6362"},
        {"t1107", "code           *none*         \u751f\u6210\u4ee3\u7801\u6240\u7528\u7684\u4e3b\u8bed\u8a00"},
        {"t1109", "config         *none*         \u914d\u7f6e\u548c\u53c2\u6570\u8bf4\u660e\u6587\u4ef6\u7684\u540d\u79f0"},
        {"t1111", "errtype        *none*         \u7c7b\u578b\u6587\u4ef6\u9519\u8bef\u6d88\u606f\u7684\u5217\u8868\u6587\u4ef6\u540d"},
        {"t1113", "hfile          *none*         \u751f\u6210\u7684\u58f0\u660e\u6240\u5728\u7684\u9ed8\u8ba4\u5305\u542b\u6587\u4ef6\u540d"},
        {"t1115", "initfile       *none*         \u521d\u59cb\u5316\u51fd\u6570\u7684\u6e90\u6587\u4ef6\u540d"},
        {"t1117", "initfunc       *none*         \u521d\u59cb\u5316\u51fd\u6570\u540d"},
        {"t1118", "intype         *none*         \u7c7b\u578b\u4fe1\u606f\u7684\u8f93\u5165\u6587\u4ef6\u540d"},
        {"t1119", "outdir         *none*         \u5b58\u653e\u751f\u6210\u7684\u6e90\u6587\u4ef6\u7684\u76ee\u5f55"},
        {"t1121", "outtype        *none*         \u7c7b\u578b\u4fe1\u606f\u7684\u8f93\u51fa\u6587\u4ef6\u540d"},
        {"t1122", "schema_names   always         \u4f55\u65f6\u5728 outtype \u6587\u4ef6\u4e2d\u5199\u5165\u65b9\u6848\u540d"},
        {"t1123", "userid         *none*         \u7528\u6237\u540d/\u53e3\u4ee4 [@dbname] \u8fde\u63a5\u5b57\u7b26\u4e32"},
        {"t1124", "attraccess     protected      \u5bf9\u751f\u6210\u7684\u5c5e\u6027 [*] \u7684\u8bbf\u95ee\u6743"},
        {"t1125", "cppfile        *none*         C++ \u65b9\u6cd5\u5b9e\u73b0 [*] \u7684\u6e90\u6587\u4ef6\u540d"},
        {"t1127", "mapfile        *none*         \u6620\u5c04\u6ce8\u518c\u51fd\u6570 [*] \u7684\u6e90\u6587\u4ef6\u540d"},
        {"t1129", "mapfunc        *none*         \u6620\u5c04\u6ce8\u518c\u51fd\u6570 [*] \u7684\u540d\u79f0"},
        {"t1130", "unicode        false          \u53ef\u5426\u5c06 unicode \u7c7b\u578b\u7528\u4e8e\u5b57\u7b26\u6570\u636e\u7c7b\u578b [*]"},
        {"t1132", "\"[*]\" \u8868\u793a\u6b64\u9009\u9879\u4ec5\u5bf9 C++ \u4e3b\u8bed\u8a00\u5408\u6cd5 (code=cpp)"},
        {"t1133", "transitive     true           \u662f\u5426\u5e94\u8f6c\u6362 intype \u6587\u4ef6\u4e2d\u6ca1\u6709\u63d0\u5230\u7684\u7c7b\u578b\u76f8\u5173\u6027"},
        {"t1134", "url            jdbc:oracle:oci8:@  \u7528\u4e8e\u8fde\u63a5\u6570\u636e\u5e93\u7684 URL"}
    };

}
