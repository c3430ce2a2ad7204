/*
 * Holds the Finnish text for the OTT tool's messages in a ListResourceBundle table that
 * ResourceBundle loads through getContents on the first key lookup. Keys made of digits name error
 * and warning messages. Keys with a t prefix name the banner, the heading and the option help
 * lines, in which option names and default values are left untranslated.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for any locale whose language is fi unless a more specific
 * bundle answers first. A key absent here is looked up in the parent chain, and a key found
 * nowhere makes getString throw MissingResourceException. getBundle creates the instance through
 * the implicit public no-argument constructor.
 */
public class OTTMessagesText_fi  extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this once, when it first needs a value, and copies the rows into a
     * map; a null key or value, or a key that is not a String, makes that load fail, and a
     * duplicated key keeps its later text.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, without copying, so every instance reads the
        // same rows.
        return contents;
    }

    /**
     * Each row is a key followed by its text. Arguments appear as {0} and {1} in MessageFormat
     * style; 1105 uses both, the attribute name first and then the type name. Help rows pad the
     * option name to 15 columns, e.g. outtype (7 letters) plus 8 spaces, then give the default
     * value and a description. A trailing [*] points to the note in t1132 that limits the option
     * to code=cpp.
     */
    static final Object[][] contents = {
        // Run-time errors
        {"1101", "VIRHE: CODE-valintaa ei m\u00e4\u00e4ritetty"},
        {"1102", "VIRHE: OUTTYPE-tiedostoa ei m\u00e4\u00e4ritetty"},
        {"1103", "VIRHE: Valinta {0}={1} on virheellinen"},
        {"1104", "VIRHE: Configuration-tiedoston \"{0}\" luku ei onnistunut"},
        {"1105", "K\u00e4\u00e4nnett\u00e4v\u00e4\u00e4 m\u00e4\u00e4ritteen nime\u00e4 {0} ei l\u00f6ytynyt tyypist\u00e4 {1}"},
        {"1106", "M\u00e4\u00e4ritetty tyypin nimi on liian pitk\u00e4"},
        {"1107", "VIRHE: Tyyppim\u00e4\u00e4rityksi\u00e4 ei l\u00f6ytynyt INTYPE-tiedostosta"},
        {"1108", "VAROITUS: {0} ohitettiin. Sit\u00e4 voi k\u00e4ytt\u00e4\u00e4 vain m\u00e4\u00e4rityksen CODE=CPP kanssa"},
        {"1109", "VIRHE: CODE=CPP ja pakollinen parametri MAPFILE puuttuvat"},
        {"1110", "VIRHE: Pakollinen parametri HFILE puuttuu"},
        {"1113", "VIRHE: Kaaviosta ei l\u00f6ytynyt tyyppej\u00e4"},
        {"1114", "VIRHE: Pakollinen parametri CPPFILE puuttuu"},
        {"1115", "VIRHE: Valinta {0}={1} on virheellinen"},
        {"1116", "VIRHE: T\u00e4ytyy m\u00e4\u00e4ritt\u00e4\u00e4 INTYPE-tiedosto ja SCHEMA_NAMES=FROM_INTYPE"},
        {"1117", "Alij\u00e4rjestelm\u00e4n raportoima virhe:\n{0} "},
        {"1118", "Yhteyden rekister\u00f6inti ei onnistunut"},
        {"1119", "Yksi tai useampi merkki nimess\u00e4 {0} ei ollut sallittu tunnisteen merkki"},
        {"1120", "Mik\u00e4\u00e4n nimen {0} merkeist\u00e4 ei ollut sallittu tunnisteen merkki"},
        {"1121", "Yksi tai useampi merkki m\u00e4\u00e4ritteen nimess\u00e4 {0} ei ollut sallittu tunnisteen merkki"},

        // Option and options description messages
        {"t1100", "OTT: Versio 9.2.0.1.0 - Tuotanto {0}"},
        {"t1101", "Copyright (c) 1998, 2002, Oracle Corporation.  Kaikki oikeudet pid\u00e4tet\u00e4\u00e4n."},
        {"t1102", "J\u00e4rjestelm\u00e4n oletusvalintojen arvot otettu: {0}"},
        {"t1103", "Valinnan nimi   Nykyinen arvo Kuvaus"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same           tietokantanimien k\u00e4\u00e4nn\u00f6ksess\u00e4 k\u00e4ytett\u00e4v\u00e4 muunnos"},
        {"t1107", "code           *none*         p\u00e4\u00e4koneen kieli, jolle koodi luodaan"},
        {"t1109", "config         *none*         kokoonpano- ja parametritiedoston nimi"},
        {"t1111", "errtype        *none*         tiedostovirheilmoitusten luettelotiedoston nimi"},
        {"t1113", "hfile          *none*         luotujen selvitysten oletussis\u00e4lt\u00f6tiedoston nimi"},
        {"t1115", "initfile       *none*         alustustoiminnon l\u00e4hdetiedoston nimi"},
        {"t1117", "initfunc       *none*        alustustoiminnon nimi"},
        {"t1118", "intype         *none*         tyyppitietojen sy\u00f6tetiedoston nimi"},
        {"t1119", "outdir         *none*         hakemisto, johon luodut l\u00e4hdetiedostot sijoitetaan"},
        {"t1121", "outtype        *none*         tyyppitietojen tulostustiedoston nimi"},
        {"t1122", "schema_names   always         milloin kaavojen nimet kirjoitetaan outtype-tiedostoon"},
        {"t1123", "userid         *none*         k\u00e4ytt\u00e4j\u00e4tunnus/salasana [@tknimi] -yhteysmerkkijono"},
        {"t1124", "attraccess     protected      luotujen m\u00e4\u00e4ritteiden k\u00e4ytt\u00f6 [*]"},
        {"t1125", "cppfile        *none*         C++-menetelm\u00e4n toteutusten l\u00e4hdetiedoston nimi [*]"},
        {"t1127", "mapfile        *none*         m\u00e4\u00e4ritystenrekister\u00f6intifunktion l\u00e4hdetiedoston nimi [*]"},
        {"t1129", "mapfunc        *none*         m\u00e4\u00e4ritystenrekister\u00f6intifunktion nimi [*]"},
        {"t1130", "unicode        false          k\u00e4ytet\u00e4\u00e4nk\u00f6 unicode-tyyppej\u00e4 merkkitietotyypeille [*]"},
        {"t1132", "\"[*]\" osoittaa, ett\u00e4 t\u00e4m\u00e4 valinta on sallittu vain p\u00e4\u00e4koneen kielelle C++ (code=cpp)"},
        {"t1133", "transitive     true           k\u00e4\u00e4nnet\u00e4\u00e4nk\u00f6 tyyppiriippuvuudet, joita ei mainita intype-tiedostossa"},
        {"t1134", "url            jdbc:oracle:oci8:@  URL-osoite, jota k\u00e4ytt\u00e4m\u00e4ll\u00e4 luodaan yhteys tietokantaan"},
    };
}
