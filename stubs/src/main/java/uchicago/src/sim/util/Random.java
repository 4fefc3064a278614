/*
 * Stand-in for the simulation library's uchicago.src.sim.util.Random (not served by any
 * registry): the shared uniform distribution, taken from Colt.
 */
package uchicago.src.sim.util;

import cern.jet.random.Uniform;
import cern.jet.random.engine.MersenneTwister;

public class Random {

	public static Uniform uniform = new Uniform(new MersenneTwister(new java.util.Date()));
}
