// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlTabbedPanel, written from the callers in src/main/java.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/** A JTabbedPane: each child is a tab, named from tabTitles in order. */
public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private String[] titles = new String[0];

  @Override
  public Object getObject() { return tabs; }

  @Override
  public Container getContainer() { return tabs; }

  @Override
  protected void addChild(ControlElement child) {
    tabs.addTab("", child.getComponent());
    nameTabs();
  }

  private void nameTabs() {
    for (int i = 0; i < tabs.getTabCount() && i < titles.length; i++) tabs.setTitleAt(i, titles[i].trim());
  }

  @Override
  protected void apply(String property, Object value) {
    if ("tabTitles".equals(property)) {
      titles = value.toString().split(",");
      nameTabs();
    }
    else if ("selected".equals(property)) {
      int index = (int) toDouble(value);
      if (index < tabs.getTabCount()) tabs.setSelectedIndex(index);
    }
    else applySwing(property, value);
  }
}
