// Stand-in for the framework class org.colos.ejs.library.utils.TranslatorUtil, written from the callers in src/main/java.
// A plain stand-in: this program translates nothing at run time.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
