package english.practice.activity;

/** Holds the question index at which a test was last left by Back's "Yes". */
public class Finish {
	static int score;
}
