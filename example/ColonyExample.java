/*
 * The host's part, as the game does it: a player colony, an AccessibilityPanel in a root panel,
 * the mouse over its button, one frame advanced and rendered, and the frame record printed.
 * Run from the project's root (the data/ folder) after the build; see README.md.
 */
import com.fs.graphics.Frame;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.starfarer.campaign.econ.Market;
import com.fs.starfarer.campaign.ui.marketinfo.AccessibilityPanel;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.util.super_.OoOO;

public class ColonyExample {
	public static void main(String[] args) {
		Market market = new Market("new_home", "新家园", 4);
		market.setFaction(CampaignEngine.getInstance().getPlayerFaction());
		market.getAccessibilityMod().modifyFlat("spaceport", 0.5f, "太空港");
		market.getAccessibilityMod().modifyFlat("distance", -0.15f, "远离核心星系");

		o000 root = new o000();
		root.setSize(1280f, 800f);
		AccessibilityPanel panel = new AccessibilityPanel(market, null);
		root.add(panel).inTR(20f, 20f);
		panel.setSize(200f, 60f);

		root.processInput(new OoOO().mouseMove(panel.getPosition().getCenterX(), panel.getPosition().getCenterY()));
		root.advance(0.016f);
		Frame.clear();
		root.render(1f);
		Frame.print(System.out);
	}
}
