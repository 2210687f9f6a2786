/*
 * Runs Robocode battles and asserts on what the listener callbacks record. battle registers this
 * object as listener and runBattle waits for the end, so first and fired are set before the
 * assertions read them.
 */
package amz;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class TeamDeathTest extends BattleAdaptor {

	BattleResults first;
	boolean fired;

	void battle(int size, String robots, String positions) {
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(this);
		engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(size, size),
				engine.getLocalRepository(robots)), positions, true);
		engine.close();
	}

	public void onBattleCompleted(BattleCompletedEvent e) {
		first = e.getSortedResults()[0];
	}

	public void onTurnEnded(TurnEndedEvent e) {
		// Any bullet seen in a state other than EXPLODED sets fired, which stays true once set.
		for (IBulletSnapshot b : e.getTurnSnapshot().getBullets())
			fired |= b.getState() != BulletState.EXPLODED;
	}

	@Test
	public void teamBeatsSampleRobots() {
		battle(800, "amz.DeathSquad*,sample.Crazy,sample.SpinBot", null);
		assertEquals("amz.DeathSquad (1)", first.getTeamLeaderName());
		assertTrue(first.getBulletDamage() > 0 && first.getRamDamage() > 0);
	}

	@Test
	public void teammatesAreLeftAlone() {
		// Teammates start 40 apart in one corner, with the SittingDuck in the far corner of the
		// 5000 field.
		battle(5000, "amz.DeathSquad*,sample.SittingDuck", "(50,50,0),(90,50,0),(4950,4950,0)");
		assertFalse(fired);
	}
}
