package source;

import extractor.SourceUpdate;

public interface MediaPeriodTask {
    void onSourceUpdate(SourceUpdate update);
}
