/*
 * Value and code pair stamped at creation with an expiry one day ahead.
 */
package unnamed;

class ValueData {
	public String value;
	public int code;
	public long expiresAt;

	public ValueData(String value, int code) {
		this.value = value;
		this.code = code;
		// 24*60*60*1000 = 86,400,000 ms, which fits an int, added to the current wall-clock time.
		expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
	}

	@Override
	public String toString() {
		return "ValueData{" +
				"value='" + value + '\'' +
				", code=" + code +
				", expired=" + expiresAt +
				'}';
	}
}
