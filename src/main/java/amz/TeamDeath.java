package amz;

import robocode.ScannedRobotEvent;
import robocode.TeamRobot;
import robocode.util.Utils;

public class TeamDeath extends TeamRobot {
	
	// --- Run:

	public void run() {
		// Lets the gun aim independently of body turns.
		setAdjustGunForRobotTurn(true);
		setAdjustRadarForGunTurn(true);

		while (true)
			turnRadarRightRadians(Double.POSITIVE_INFINITY);
	}

	// --- ScannedRobot:

	static double lastHeading;

	public void onScannedRobot(ScannedRobotEvent e) {
		// Ignore teammates
		if (isTeammate(e.getName()))
			return;

		double absBearing;

		// --- Clever radar

		setTurnRadarRightRadians(5
				* Math.sin((absBearing = e.getBearingRadians()
						+ getHeadingRadians())
						- getRadarHeadingRadians()));

		// --- Predictor:

		// absBearing is reused as the scaled heading change once the
		// bearing term has been read; lastHeading is updated in place.
		setTurnGunRightRadians(Math
				.asin(Math.sin(absBearing
						- getGunHeadingRadians()
						+ Math.sin(lastHeading
								- absBearing
								+ (absBearing = e
										.getDistance() / 22.0
										* (-lastHeading + (lastHeading = e
												.getHeadingRadians()))))
						* Math.asin(e.getVelocity()
								/ (4 * (4 + Math.abs(absBearing)))))));

		// --- Shooting time!

		if ((e.getEnergy() > 0.0) || (getOthers() > 1))
			setFire((e.getEnergy() + 2) / 4);

		// --- Movement:

		setTurnRightRadians(Utils.normalRelativeAngle(getGunHeadingRadians()
				+ Math.toRadians(getGunTurnRemaining()) * .95
				- getHeadingRadians()));
		// getTurnRemaining is in degrees, so a value beyond 90 means the target lies behind the
		// body; driving backwards then avoids turning round first.
		setAhead((e.getDistance() + 10) * (Math.abs(getTurnRemaining()) > 90 ? -1
				: 1));

		// Drops any other queued events, so only this scan steers this turn.
		clearAllEvents();
	}
}
