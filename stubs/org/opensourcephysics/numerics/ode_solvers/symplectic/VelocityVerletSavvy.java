// Stand-in for the framework interface org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

/** Marks an ODE that a velocity Verlet method could step. */
public interface VelocityVerletSavvy { }
