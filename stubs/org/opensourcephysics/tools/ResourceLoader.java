// Stand-in for the framework class org.opensourcephysics.tools.ResourceLoader, written from the callers in src/main/java.
package org.opensourcephysics.tools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds images in the search folders, then on the classpath. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String directory) {
    if (!searchPaths.contains(directory)) searchPaths.add(directory);
  }

  /** The image of that name, such as ./umh_arvc.png, or null where there is none. */
  public static synchronized ImageIcon getIcon(String name) {
    for (String directory : searchPaths) {
      File file = new File(directory, name);
      if (file.isFile()) return new ImageIcon(file.getPath());
    }
    String resource = name.startsWith("./") ? name.substring(2) : name;
    java.net.URL url = ResourceLoader.class.getClassLoader().getResource(resource.startsWith("/") ? resource.substring(1) : resource);
    return url == null ? null : new ImageIcon(url);
  }
}
