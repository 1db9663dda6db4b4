// Stand-in for the framework class org.colos.ejs.library.utils.HtmlPageInfo, written from the callers in src/main/java.
// A plain stand-in for a description page: its locale and files.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem item;
  private final String htmlFile, iconFile;

  public HtmlPageInfo(LocaleItem item, String htmlFile, String iconFile) {
    this.item = item;
    this.htmlFile = htmlFile;
    this.iconFile = iconFile;
  }

  public LocaleItem getLocaleItem() { return item; }
}
