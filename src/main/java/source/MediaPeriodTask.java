/*
 * Receives source updates for a media period.
 */
package source;

public interface MediaPeriodTask {
    void onSourceUpdate(extractor.SourceUpdate update);
}
