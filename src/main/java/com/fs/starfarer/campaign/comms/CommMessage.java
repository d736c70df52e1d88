/*
 * Holds one campaign comms message as a mutable bean: subject, sender, type labels, icons,
 * location, three body sections, tags, timing and click behaviour, with nested types for sections
 * and paragraphs. Callers fill it through setters and the section add methods, and readers such as
 * MessageRow pull the fields back out. Some getters derive a value rather than return the raw
 * field: the subject color has a default, the star system and market are looked up in the
 * CampaignEngine by id, and the market id can come from the event held in customData.
 * createTestMessage builds a randomized sample message.
 */
package com.fs.starfarer.campaign.comms;

import com.fs.starfarer.C;
import com.fs.starfarer.api.campaign.OnMessageDeliveryScript;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.comm.CommMessageAPI;
import com.fs.starfarer.api.campaign.comm.MessageParaAPI;
import com.fs.starfarer.api.campaign.comm.MessageSectionAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.events.CampaignEventPlugin;
import com.fs.starfarer.api.campaign.events.CampaignEventTarget;
import com.fs.starfarer.api.util.Highlights;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.campaign.CampaignEngine;
import com.fs.util.DoNotObfuscate;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.util.vector.Vector2f;

public class CommMessage implements DoNotObfuscate, CommMessageAPI {

	private String type;
	private String shortType;
	
	private String sender;
	
	private String sound = null;
	
	private String subject;
	private String note;
	private Color noteColor;
	/**
	 * The three sections are created eagerly and have no setters, so getSection1 to getSection3
	 * never return null and content is added into them.
	 */
	private MessageSection section1 = new MessageSection(); 
	private MessageSection section2 = new MessageSection();
	private MessageSection section3 = new MessageSection();
	
	private String smallIcon;
	private String image;
	
	private String channel;
	
	
	private String locationString;
	
	/**
	 * Starts as NOTHING rather than null; setAction can still replace it with any value.
	 */
	private MessageClickAction action = MessageClickAction.NOTHING;
	/**
	 * Besides serving as free payload, this is what getEvent inspects, and getMarketId through it:
	 * storing a CampaignEventPlugin here makes the message report that event.
	 */
	private Object customData = null;
	
	/**
	 * Assigned once at construction from Misc.genUID, with no setter, so it stays fixed for the
	 * life of the message.
	 */
	private final String id = Misc.genUID();
	
	private boolean addToIntelTab = false;
	/**
	 * Both timestamps are stored exactly as given; MessageRow reads only timeReceived and measures
	 * its age with the campaign clock.
	 */
	private long timeSent;
	private long timeReceived;
	private String deliveredBy;
	
	private String starSystemId;
	
	private Vector2f locInHyper = null;
	
	private Highlights subjectHighlights = null;
	
	/**
	 * Stays null until the first addTag, and removeTag sets it back to null once the last tag is
	 * gone, while clearTags empties it but keeps the set.
	 */
	private Set<String> tags = null;

	private Color subjectColor;
	
	private OnMessageDeliveryScript onDelivery;
	
	/**
	 * Explicit id; while it is null, getMarketId derives one from the event.
	 */
	private String marketId = null;
	
	private List<CampaignEventPlugin.PriceUpdatePlugin> priceUpdates = null;
	/**
	 * Each message starts with its own empty map; setCustomMap replaces the map object itself,
	 * with no null check.
	 */
	private Map<String, Object> customMap = new HashMap<String, Object>();
	
	private boolean showInCampaignList = true;
	
	private SectorEntityToken centerMapOnEntity = null;
	
	
	public CommMessage() {
	}
	public CommMessage(String subject) {
		this.subject = subject;
	}
	public CommMessage(String subject, Color subjectColor) {
		this.subject = subject;
		this.subjectColor = subjectColor;
	}
	public CommMessage(String type, String subject, String smallIcon) {
		this.type = type;
		this.subject = subject;
		this.smallIcon = smallIcon;
	}
	
	
	public SectorEntityToken getCenterMapOnEntity() {
		return centerMapOnEntity;
	}
	public void setCenterMapOnEntity(SectorEntityToken centerMapOnEntity) {
		this.centerMapOnEntity = centerMapOnEntity;
	}
	public Vector2f getLocInHyper() {
		return locInHyper;
	}
	public void setLocInHyper(Vector2f locInHyper) {
		this.locInHyper = locInHyper;
	}
	public boolean isShowInCampaignList() {
		return showInCampaignList;
	}
	public void setShowInCampaignList(boolean showInCampaignList) {
		this.showInCampaignList = showInCampaignList;
	}
	public Color getSubjectColor() {
		// The constructors without a color leave subjectColor null, and a null falls back to
		// C.Ô00000, the same default MessageSection gives paragraph bodies.
		if (subjectColor == null) return C.Ô00000;
		return subjectColor;
	}
	public void setSubjectColor(Color subjectColor) {
		this.subjectColor = subjectColor;
	}
	public OnMessageDeliveryScript getOnDelivery() {
		return onDelivery;
	}
	public void setOnDelivery(OnMessageDeliveryScript onDelivery) {
		this.onDelivery = onDelivery;
	}
	public String getId() {
		return id;
	}
	public boolean isAddToIntelTab() {
		return addToIntelTab;
	}
	public void setAddToIntelTab(boolean addToIntelTab) {
		this.addToIntelTab = addToIntelTab;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getShortType() {
		return shortType;
	}
	public void setShortType(String shortType) {
		this.shortType = shortType;
	}
	
	public String getDeliveredBy() {
		return deliveredBy;
	}
	public void setDeliveredBy(String deliveredBy) {
		this.deliveredBy = deliveredBy;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	
	public long getTimeSent() {
		return timeSent;
	}
	public void setTimeSent(long timeSent) {
		this.timeSent = timeSent;
	}
	public long getTimeReceived() {
		return timeReceived;
	}

	public void setTimeReceived(long timeReceived) {
		this.timeReceived = timeReceived;
	}

	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}


	public MessageSectionAPI getSection1() {
		return section1;
	}
	public MessageSectionAPI getSection2() {
		return section2;
	}
	public MessageSectionAPI getSection3() {
		return section3;
	}

	public String getSound() {
		return sound;
	}
	public void setSound(String sound) {
		this.sound = sound;
	}
	public String getSmallIcon() {
		return smallIcon;
	}
	public void setSmallIcon(String smallIcon) {
		this.smallIcon = smallIcon;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getStarSystemId() {
		return starSystemId;
	}
	
	public StarSystemAPI getStarSystem() {
		// Without an id no lookup is made; with one, the system is fetched from CampaignEngine on
		// every call rather than cached.
		if (getStarSystemId() == null) return null;
		return CampaignEngine.getInstance().getStarSystem(getStarSystemId());
	}
	
	public void setStarSystemId(String starSystemId) {
		this.starSystemId = starSystemId;
	}
	
	public String getLocationString() {
		return locationString;
	}
	public void setLocationString(String locationString) {
		this.locationString = locationString;
	}
	public MessageClickAction getAction() {
		return action;
	}
	public void setAction(MessageClickAction action) {
		this.action = action;
	}
	public Highlights getSubjectHighlights() {
		return subjectHighlights;
	}
	public void setSubjectHighlights(Highlights subjectHighlights) {
		this.subjectHighlights = subjectHighlights;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public Object getCustomData() {
		return customData;
	}
	public void setCustomData(Object customData) {
		this.customData = customData;
	}
	public CampaignEventPlugin getEvent() {
		// instanceof also fails for null, so a message without custom data reports no event.
		if (customData instanceof CampaignEventPlugin) {
			return (CampaignEventPlugin) customData;
		}
		return null;
	}

	public String getNote() {
		return note;
	}


	public void setNote(String note) {
		this.note = note;
	}


	public Color getNoteColor() {
		return noteColor;
	}


	public void setNoteColor(Color noteColor) {
		this.noteColor = noteColor;
	}
	
	public boolean hasTag(String tag) {
		if (tags == null) return false;
		return tags.contains(tag);
	}
	public void addTag(String tag) {
		// The set is created on first use; adding a tag that is already present leaves it
		// unchanged.
		if (tags == null) tags = new HashSet<String>();
		tags.add(tag);
	}
	public void removeTag(String tag) {
		if (tags == null) return;
		tags.remove(tag);
		// Dropping the emptied set returns the message to the null state.
		if (tags.isEmpty()) {
			tags = null;
		}
	}
	public Collection<String> getTags() {
		// With no tags a new empty list is returned, so adding to it changes nothing on the
		// message; otherwise the live set itself comes back and edits to it apply directly.
		if (tags == null) return new ArrayList<String>();
		return tags;
	}
	public void clearTags() {
		// Unlike removeTag this keeps an empty set, though hasTag answers false in both states.
		if (tags != null) tags.clear();
	}
	
	
	public Map<String, Object> getCustomMap() {
		return customMap;
	}

	public void setCustomMap(Map<String, Object> customMap) {
		this.customMap = customMap;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public String getMarketId() {
		// An explicitly set id always wins. Only when it is null is the event in customData
		// consulted: a message whose event targets a market with id "x" reports "x" even though
		// marketId stays null. The derived id is never stored back.
		if (marketId == null) {
			CampaignEventPlugin event = getEvent();
			if (event != null) {
				CampaignEventTarget target = event.getEventTarget();
				if (target != null && target.getMarket() != null) {
					return target.getMarket().getId();
				}
			}
		}
		return marketId;
	}
	
	public MarketAPI getMarket() {
		// Calls getMarketId rather than reading the field, so event-derived ids resolve too; the
		// market is fetched from the engine's economy on every call.
		String marketId = getMarketId();
		if (marketId == null) return null;
		return CampaignEngine.getInstance().getEconomy().getMarket(marketId);
	}
	public List<CampaignEventPlugin.PriceUpdatePlugin> getPriceUpdates() {
		return priceUpdates;
	}

	public void setPriceUpdates(List<CampaignEventPlugin.PriceUpdatePlugin> priceUpdates) {
		this.priceUpdates = priceUpdates;
	}
	
	/**
	 * Each call draws fresh random numbers for the type, sender, subject and location, and images,
	 * and always marks the message for the intel tab.
	 */
	public static CommMessage createTestMessage() {
		CommMessage msg = new CommMessage();
		msg.setAddToIntelTab(true);
		// The first type pair is taken when Math.random() exceeds 0.25, so about three calls in
		// four.
		if ((float) Math.random() > 0.25f) {
			msg.type = "新闻报道";
			msg.shortType = "新闻";
		} else {
			msg.type = "紧急公告";
			msg.shortType = "公告";
		}
		
		
		
		if ((float) Math.random() > 0.5f) {
			msg.sender = "霸主广播服务";
		} else {
			msg.sender = "自由新闻网络";
		}
		
		// One draw picks among five subject and location cases by descending thresholds; for
		// example r = 0.7 fails r > 0.8 but passes r > 0.6 and gets the second case, while values
		// up to 0.2 reach the last one.
		float r = (float) Math.random();
		if (r > 0.8f) {
			msg.subject = "Asharu 食品短缺";
			msg.starSystemId = "Corvus";
			msg.locationString = "Asharu";
			msg.getSection1().addPara("在 Asharu 出现的粮食短缺已引起 Corvus 各界的广泛关注。由于食品价格不断上涨，有传闻说一个救援舰队被安排在附近准备出发。");
		} else if (r > 0.6) {
			msg.subject = "Sindria 食品短缺";
			msg.starSystemId = "Askonia";
			msg.locationString = "Sindria";
			msg.getSection1().addPara("在 Sindria 出现的粮食短缺已引起 Askonia 各界的广泛关注。由于食品价格不断上涨，有传闻说一个救援舰队被安排在附近准备出发。");
		} else if (r > 0.4f) {
			msg.subject = "海盗活动提高";
			msg.starSystemId = "Valhalla";
			msg.locationString = "超空间";
		} else if (r > 0.2f) {
			msg.subject = "Cruor 工业设备短缺";
			msg.starSystemId = "Askonia";
			msg.locationString = "Cruor";
		} else {
			msg.subject = "New Maxios 的有机物库存量过剩";
			msg.starSystemId = "Magec";
			msg.locationString = "New Maxios";
		}
		
		// These subject highlights are what MessageRow passes on to its subject label's renderer.
		Highlights h = new Highlights();
		h.setText(new String[] {"Food"});
		h.setColors(new Color[] {C.ÕO0000});
		msg.setSubjectHighlights(h);
		
		// Subjects without a paragraph of their own get this one.
		if (msg.section1.isEmpty()) {
			msg.getSection1().addPara("在 Asharu 出现的粮食短缺已引起 Corvus 各界的广泛关注。由于食品价格不断上涨，有传闻说一个救援舰队被安排在附近准备出发。");
		}
		
		String [] images = new String [] {
			"graphics/hullmods/expanded_missile_racks.png",
			"graphics/hullmods/automated_repair_unit.png",
			"graphics/hullmods/targeting_core.png",
			"graphics/hullmods/extended_shields.png",
			"graphics/hullmods/heavy_armor.png",
		};
		String [] illustrations = new String [] {
				"graphics/illustrations/cargo_loading.jpg",
				"graphics/illustrations/space_wreckage_compressed.jpg",
				"graphics/illustrations/hull_breach.jpg",
				"graphics/illustrations/entering_hyperspace.jpg",
				"graphics/illustrations/exiting_hyperspace.jpg",
				"graphics/illustrations/city_from_above.jpg",
				"graphics/illustrations/desert_moons_ruins.jpg",
				"graphics/illustrations/quartermaster.jpg",
		};
			
		// Math.random() is below 1, so the product stays under the array length and the cast
		// truncates it to a valid index; with five icons, 0.99 gives 4.95, which becomes index 4.
		msg.smallIcon = images[(int) (Math.random() * images.length)];
		msg.image = illustrations[(int) (Math.random() * illustrations.length)];
		
		return msg;		
	}
	
	/**
	 * One paragraph: an optional heading and body, each with its own color. MessageSection's add
	 * methods set these fields directly instead of going through the setters.
	 */
	public static class MessagePara implements DoNotObfuscate, MessageParaAPI {
		private String heading;
		private String body;
		private Color headingColor;
		private Color bodyColor;
		
		public String getHeading() {
			return heading;
		}
		public void setHeading(String heading) {
			this.heading = heading;
		}
		public String getBody() {
			return body;
		}
		public void setBody(String body) {
			this.body = body;
		}
		public Color getHeadingColor() {
			return headingColor;
		}
		public void setHeadingColor(Color headingColor) {
			this.headingColor = headingColor;
		}
		public Color getBodyColor() {
			return bodyColor;
		}
		public void setBodyColor(Color bodyColor) {
			this.bodyColor = bodyColor;
		}
	}
	
	/**
	 * An ordered list of paragraphs with a title and parallel arrays of highlight strings and
	 * colors; paragraphs are appended, or inserted at the front by the First variants.
	 */
	public static class MessageSection implements DoNotObfuscate, MessageSectionAPI {
		private String title;
		private List<MessageParaAPI> body = new ArrayList<MessageParaAPI>();
		/**
		 * Both arrays start empty rather than null, so readers can loop over them without a null
		 * check unless a setter later stores null.
		 */
		private String [] highlights = new String[0];
		private Color [] highlightColors = new Color[0];
		
		public String getTitle() {
			return title;
		}
		public List<MessageParaAPI> getBody() {
			return body;
		}
		
		/**
		 * Only the paragraph list counts: a section with a title or highlights but no paragraphs
		 * still reports empty.
		 */
		public boolean isEmpty() {
			return body.isEmpty();
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public String[] getHighlights() {
			return highlights;
		}
		public void setHighlights(String[] highlights) {
			this.highlights = highlights;
		}
		public Color[] getHighlightColors() {
			return highlightColors;
		}
		public void setHighlightColors(Color[] highlightColors) {
			this.highlightColors = highlightColors;
		}
		
		public void addFirstPara(String heading, Color headingColor, String body, Color bodyColor) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = headingColor;
			m.body = body;
			m.bodyColor = bodyColor;
			// Inserting at index 0 shifts every existing paragraph down one, so after two calls
			// the second call's paragraph is on top.
			this.body.add(0, m);
		}
		
		public void addPara(String heading, Color headingColor, String body, Color bodyColor) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = headingColor;
			m.body = body;
			m.bodyColor = bodyColor;
			this.body.add(m);		
		}
		
		/**
		 * Same as the four-argument form, with the body color fixed to C.Ô00000.
		 */
		public void addPara(String heading, Color headingColor, String body) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = headingColor;
			m.body = body;
			m.bodyColor = C.Ô00000;
			this.body.add(m);		
		}
		
		/**
		 * The heading color defaults to C.Ø00000 and the body color to C.Ô00000.
		 */
		public void addPara(String heading, String body) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = C.Ø00000;
			m.body = body;
			m.bodyColor = C.Ô00000;
			this.body.add(m);
		}
		
		/**
		 * A heading-only entry: its body is null, so code walking getBody meets null bodies for
		 * these.
		 */
		public void addHeading(String heading, Color headingColor) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = headingColor;
			m.body = null;
			m.bodyColor = C.Ô00000;
			this.body.add(m);		
		}
		
		public void addFirstHeading(String heading, Color headingColor) {
			MessagePara m = new MessagePara();
			m.heading = heading;
			m.headingColor = headingColor;
			m.body = null;
			m.bodyColor = C.Ô00000;
			this.body.add(0, m);		
		}
		
		/**
		 * Adds a paragraph without a heading.
		 * @param body
		 */
		public void addPara(String body) {
			// Heading and heading color are both null; only the body color gets the default.
			MessagePara m = new MessagePara();
			m.heading = null;
			m.headingColor = null;
			m.body = body;
			m.bodyColor = C.Ô00000;
			this.body.add(m);		
		}

	}
}
