/*
 * Hover animations a stat can choose; FLASING is the only one.
 */
package valnevia.playerstats.api.stats;

public enum PSIA
{
	FLASING;
}
