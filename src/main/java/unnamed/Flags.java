/*
 * Bit flags combinable with bitwise OR; zero means none set.
 */
package unnamed;

public interface Flags
{
	int FLAG_NONE = 0;
	@Deprecated
	int FLAG_PRIMARY = 1 << 1;
	int FLAG_SECONDARY = 1 << 2;
	int FLAG_TERTIARY = 1 << 3;
}
