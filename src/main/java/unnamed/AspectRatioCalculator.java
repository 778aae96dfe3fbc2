package unnamed;

public class AspectRatioCalculator {
	// Returns part / whole capped at 1, or 0 when either value is not positive
	public float ratio(int part, int whole) {
		float result;
		if (whole > 0 && part > 0) {
			result = (float) part / whole;
			if (result > 1.0F) {
				result = 1.0F;
			}
		} else {
			result = 0.0F;
		}

		return result;
	}
}
