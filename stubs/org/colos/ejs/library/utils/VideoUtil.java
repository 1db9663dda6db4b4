// Stand-in for the framework class org.colos.ejs.library.utils.VideoUtil, written from the callers in src/main/java.
// A plain stand-in: this program records no video.
package org.colos.ejs.library.utils;

public class VideoUtil { }
