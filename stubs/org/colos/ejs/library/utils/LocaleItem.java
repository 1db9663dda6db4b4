// Stand-in for the framework class org.colos.ejs.library.utils.LocaleItem, written from the callers in src/main/java.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** One shared item per locale name: "default", or a name such as es or en_US that Java knows. */
public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item of that name, or null for a name that is neither "default" nor a locale Java knows. */
  public static synchronized LocaleItem getLocaleItem(String name) {
    LocaleItem item = items.get(name);
    if (item == null) {
      if (!"default".equals(name)) {
        String[] parts = name.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
      }
      item = new LocaleItem(name);
      items.put(name, item);
    }
    return item;
  }

  public boolean isDefaultItem() { return "default".equals(name); }

  @Override
  public String toString() { return name; }
}
