/*
 * Holds a ProActivity reference and adds no behavior to the class it extends.
 */
package app.ui3;

import com.bralario.fullanalyzer.ProActivity;

public class ProAdCallback extends c.e.b.b.a.j.c_2 {

  public final ProActivity proActivity;

  public ProAdCallback(ProActivity activity) {
    super();
    this.proActivity = activity;
  }
}
