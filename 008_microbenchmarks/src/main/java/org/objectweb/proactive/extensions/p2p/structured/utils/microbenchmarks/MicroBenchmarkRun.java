package org.objectweb.proactive.extensions.p2p.structured.utils.microbenchmarks;

/**
 * A single benchmark run which records its measurements into the given
 * {@link StatsRecorder}.
 */
public interface MicroBenchmarkRun {

    /**
     * Measurements go into the given recorder; any exception propagates to the caller.
     */
    public void run(StatsRecorder recorder) throws Exception;
}
