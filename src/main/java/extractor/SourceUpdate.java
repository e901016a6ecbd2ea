/*
 * An empty marker type for a source update.
 */
package extractor;

public final class SourceUpdate {
}
