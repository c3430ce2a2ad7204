/*
 * Holds the patterns for the error and warning keys that Messages looks up. Every key Messages
 * passes has a row here, and each pattern's {n} placeholders match the number of arguments its
 * caller supplies.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle from the base name in Messages; the ListResourceBundle base
 * turns the rows into a key lookup.
 */
public class MessagesText extends ListResourceBundle {
    public Object[][] getContents() {
        // Returns the shared static array itself; each row is a key followed by a MessageFormat
        // pattern, which ListResourceBundle copies into its lookup table on first use.
        return contents;
    }

    // Note: please add lines in alphabetical order
    static final Object[][] contents = { { "101", "ERROR: Required parameter -user is missing" },
            { "102", "ERROR: Unable to connect to schema \"{0}\"" },
            { "103", "WARNING: JPub does not currently support the type \"{0}\"" },
            { "104", "WARNING: Translation of type {0} was requested twice" },
            { "106", "ERROR: Sorry, unable to continue due to {0}" },
            { "111", "INTERNAL ERROR: Unable to determine actual schema name" },
            { "115", "ERROR: Unable to open output file \"{0}\"" },
            { "116", "ERROR: Type or package {0} was not found in the database" },
            { "118", "ERROR: User-defined type {0} was not found in the database" },
            { "120", "ERROR: Illegal option \"{0}\" ignored" },
            { "123", "ERROR: input file \"{0}\" was not found" },
            { "124", "WARNING: You requested the SQLData type, which your environment "
                    + "does not support" },
            { "125", "WARNING: You requested the java.sql.Blob and java.sql.Clob types, "
                    + "which your environment does not support" },
            { "127", "INTERNAL ERROR: Attribute index mismatch for type {0}.  Expected {1} "
                    + "attributes, found {2} attributes" },
            { "128", "ERROR: argument {0} had an illegal value" },
            { "129", "ERROR: type of member {0} was not specified" },
            { "131", "WARNING: When -usertypes=jdbc, nothing is generated "
                    + "for collection types such as {0}" },
            { "132", "ERROR: Package {0} was not found in the database" },
            { "133", "WARNING: Incomplete type {0} was translated" }

    };
};
