package unnamed;

/** Result payload handed to a ResultCallback. */
public class ResultData {
}
