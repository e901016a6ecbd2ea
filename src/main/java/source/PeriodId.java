/*
 * A period identifier with no fields, so ids compare by identity.
 */
package source;

public final class PeriodId {
}
