/*
 * Supplies extra request headers, name to value, for a URL.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider
{
	Map<String, String> addHeaders(String url);
}
