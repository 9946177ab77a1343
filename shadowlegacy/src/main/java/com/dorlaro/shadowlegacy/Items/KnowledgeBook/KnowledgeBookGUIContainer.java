/*
 * Runs a paged book screen whose page field picks what is shown: 0 is a menu, 1 is a research tree
 * split into tabs, 2 is a passive-ability list or the text of one passive, a negative value is a
 * laser-grid puzzle for one research, and 100 or more is a research text page. Initialisation
 * builds every widget once, hidden, and then reapplies the current page. changePage first hides
 * everything through resetPageState and then shows only the widgets that page needs. Each frame
 * the background pass draws textures and the connection lines between research buttons, and the
 * foreground pass draws the text for the current page. A puzzle is built on a LaserGridThread,
 * which is started after the loading text and gridLoaded have been reset.
 */
package com.dorlaro.shadowlegacy.Items.KnowledgeBook;

import com.dorlaro.shadowlegacy.Items.Spells.ESpellModifiers;
import com.dorlaro.shadowlegacy.Items.Spells.ESpellType;
import com.dorlaro.shadowlegacy.Items.Spells.ETargettingType;
import com.dorlaro.shadowlegacy.Items.Spells.ISpellCommonFeature;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.BookPageButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Passive.PassiveButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.ProgressBar;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.Laser.LaserGrid;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.LatchCircle;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResButtonRitual;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResButtonSpell;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResCancelButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResProgButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResProgButtonForce;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResearchButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Research.ResearchTab;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SLButton;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SelectableTextBox;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SparkleFart;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.StandardGUIContainer;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassiveType;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchTab;
import com.dorlaro.shadowlegacy.Utils.Research.LaserGridThread;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class KnowledgeBookGUIContainer extends StandardGUIContainer<KnowledgeBookContainer>
{
	/**
	 * Menu entries stacked top to bottom, where the entry at index i opens page i + 1.
	 */
	private List<SelectableTextBox> mainTextBoxes = new ArrayList<>();
	/**
	 * Holds one map per research tab, in EResearchTab order, with the same index as resTabs;
	 * addResTabs must fill it before any addResearchButton call.
	 */
	public List<Map<EResearch, ResearchButton>> resButtons = new ArrayList<>();
	public List<PassiveButton> passiveButtons = new ArrayList<>();
	private List<ResearchTab> resTabs = new ArrayList<>();
	private SelectableTextBox exitButton;
	
	public SelectableTextBox loadingText;
	private ResProgButton progButton;
	private ResProgButtonForce progButtonForce;
	private ResCancelButton cancelButton;
	
	private BookPageButton leftBtn, rightBtn;
	private SLButton helpButton;
	
	public LaserGrid lGrid;
	public LatchCircle latchCircle;
	private SparkleFart fart;
	/**
	 * Page 100 + ordinal * 100 + sub-page is the text of one research, and page -(ordinal + 1) is
	 * that research's puzzle.
	 */
	public int page = 0;
	/**
	 * tab indexes resTabs and resButtons, and linesPPage is both the number of lines per text page
	 * and the step used to turn a sub-page into a line offset.
	 */
	private int tab = 0, linesPPage = 38;
	/**
	 * passive is -1 while the list of passives is shown; otherwise it indexes EPassives.values()
	 * for the detail page.
	 */
	public int lastPage = 0, passive = -1;
	private ProgressBar progressBar;
	public boolean helpScreen = false;
	
	/**
	 * Cycles through 0 to 3 to pick the entry of ldText shown while the puzzle loads.
	 */
	private int ldIndex = 0;
	private static String[] ldText = {I18n.func_74838_a("sl.loading1"),
									I18n.func_74838_a("sl.loading2"),
									I18n.func_74838_a("sl.loading3"),
									I18n.func_74838_a("sl.loading4")};
	
	/**
	 * Click actions given to the exit button: back to the menu, back to the research tree, or back
	 * to the passive list.
	 */
	private Runnable mainBack = () -> {changePage(0);},
			resBack = () -> {changePage(1);},
			passiveBack = () -> {setPassive(-1);};
	
	/**
	 * Moves between 0 and 254 in steps of 2 and sets the phase of the animated lines; up gives the
	 * current direction.
	 */
	public int iterator = 0;
	public boolean up = false;
	
	private Color mainTxtColor = new Color(80, 40, 80), textColor = new Color(255, 0, 255);
	/**
	 * Both are reset by generatePuzzle before the worker thread starts.
	 */
	public boolean gridLoaded = false;
	public int gridDifficulty = 0;
	
	public KnowledgeBookGUIContainer(KnowledgeBookContainer container)
	{
		super(container, 256, 274);
	}
	
	/**
	 * Flips the help view that the puzzle page reads, and moves the help button from offset 158 to
	 * offset 227 so it sits clear of the help text.
	 */
	public void toggleHelp()
	{
		helpScreen = !helpScreen;
		
		int x1 = x + 158;
		if(helpScreen) x1 = x + 227;
		
		helpButton.setX(x1);
	}
	
	@Override
	public void func_73866_w_()
	{

		super.func_73866_w_();
		
		// Centres the book vertically, then shifts it 18 pixels down so the tabs, which sit at y -
		// 18, stay on screen.
		y = (field_146295_m - field_147000_g) / 2 + 18;
		// Initialisation can run more than once, so the lists are emptied to stop a second run
		// adding duplicate widgets.
		mainTextBoxes.clear();
		resButtons.clear();
		resTabs.clear();
		passiveButtons.clear();
		
		// Must come before any addResearchButton call, because those calls look up the per-tab map
		// that is created here.
		addResTabs();
		
		// Grid cells are 20 pixels apart and the last argument is the tab; for example, BASICS at
		// (6, 1) lands at x + 120, y + 20 on tab 0.
		addResearchButton(EResearch.BASICS, 6, 1, 0);
		addResearchButton(EResearch.DUST, 2, 3, 0);
		addResearchButton(EResearch.CRYSTAL, 2, 7, 0);
		addResearchButton(EResearch.CRAFTING_ADV, 6, 5, 0);
		addResearchButton(EResearch.CHALK, 10, 3, 0);
		addResearchButton(EResearch.ADVANCED_CHALK, 11, 2, 0);
		// false selects the ritual button type instead of the plain research button.
		addResearchButton(EResearch.RITUAL, 10, 7, 0, false);
		
		addResearchButton(EResearch.BLOCK_TRANS, 8, 4, 1);
		addResearchButton(EResearch.BASIN, 6, 6, 1);
		addResearchButton(EResearch.BASIN_CRAFTING, 6, 4, 1);
		addResearchButton(EResearch.VOID_CRYSTALS, 6, 8, 1);
		addResearchButton(EResearch.ARCANE_FORGE, 4, 10, 1);
		addResearchButton(EResearch.ARCANE_FURNACE, 8, 10, 1);
		
		addResearchButton(EResearch.TOOLS, 6, 1, 3);
		addResearchButton(EResearch.PLATES, 8, 1, 3);
		addResearchButton(EResearch.IMPROVED_TOOLS, 9, 3, 3);
		addResearchButton(EResearch.ARCANE_BOW, 4, 1, 3);
		addResearchButton(EResearch.WATER_UTIL, 7, 4, 3);
		addResearchButton(EResearch.EARTH_UTIL, 11, 4, 3);
		addResearchButton(EResearch.FIRE_UTIL, 7, 5, 3);
		addResearchButton(EResearch.AIR_UTIL, 11, 5, 3);
		addResearchButton(EResearch.LIGHT_UTIL, 8, 6, 3);
		addResearchButton(EResearch.DARK_UTIL, 10, 6, 3);
		
		//Staffs
		addResearchButton(EResearch.STAFF, 2, 1, 2);
		addResearchButton(EResearch.IMPROVED_ROD, 1, 3, 2);
		addResearchButton(EResearch.ULTIMATE_ROD, 1, 5, 2);
		addResearchButton(EResearch.IMPROVED_CLAW, 3, 3, 2);
		addResearchButton(EResearch.ULTIMATE_CLAW, 3, 5, 2);
		//Wands
		addResearchButton(EResearch.WAND, 1, 1, 2);
		addResearchButton(EResearch.RUNESTONES, 2, 7, 2);
		addResearchButton(EResearch.RUNESTONES_ADV, 2, 9, 2);
		//Spell Types
		addResearchButton(EResearch.SPELL_PROJECTILES, 8, 1, 2, ETargettingType.PROJECTILE);
		addResearchButton(EResearch.SPELL_TRINITY, 9, 1, 2, ETargettingType.TRINITY);
		addResearchButton(EResearch.SPELL_ARC, 10, 2, 2, ETargettingType.ARC);
		addResearchButton(EResearch.SPELL_SELECTION, 8, 3, 2, ETargettingType.SELECTED);
		addResearchButton(EResearch.SPELL_JAVELIN, 9, 3, 2, ETargettingType.JAVELIN);
		addResearchButton(EResearch.SPELL_AOE, 10, 4, 2, ETargettingType.AOE);
		addResearchButton(EResearch.SPELL_SCATTER, 11, 3, 2, ETargettingType.SCATTER);
		addResearchButton(EResearch.SPELL_CHANNELING, 8, 4, 2, ETargettingType.CHANNELING);
		addResearchButton(EResearch.SPELL_DISK, 11, 5, 2, ETargettingType.DISK);
		addResearchButton(EResearch.SPELL_RANGED, 10, 3, 2, ESpellModifiers.RANGE);
		addResearchButton(EResearch.SPELL_LOBBING, 10, 1, 2, ESpellModifiers.LOB);
		
		//Spell Effects
		addResearchButton(EResearch.SPELL_ELEMENTAL_MAGIC, 6, 2, 2, ESpellType.FLAME);
		addResearchButton(EResearch.SPELL_IMPULSE, 5, 2, 2, ESpellType.PULL);
		addResearchButton(EResearch.SPELL_BLINK, 5, 3, 2, ESpellType.BLINK);
		addResearchButton(EResearch.SPELL_SHADOW_DAMAGE, 6, 3, 2, ESpellType.SHADOW_DAMAGE);
		addResearchButton(EResearch.SPELL_VOID_DAMAGE, 5, 4, 2, ESpellType.VOID_DAMAGE);
		addResearchButton(EResearch.SPELL_GRAVITY_WELL, 6, 4, 2, ESpellType.GRAVITY_WELL);
		addResearchButton(EResearch.SPELL_AMPLIFIED, 5, 5, 2, ESpellModifiers.AMPLIFIED);
		addResearchButton(EResearch.SPELL_FRUGAL, 6, 5, 2, ESpellModifiers.FRUGAL);
		addResearchButton(EResearch.SPELL_BLASTING, 7, 2, 2, ESpellType.BLASTING);
		
		// Places each passive type on its own row, 20 pixels apart, and counts per type how many
		// buttons that row already has; for example, the second passive of type ordinal 1 goes to
		// x + 25, y + 25.
		int[] xOffs = new int[EPassiveType.values().length];
		for(int i = 0; i < EPassives.values().length; i++)
		{
			EPassives p = EPassives.values()[i];
			passiveButtons.add(new PassiveButton(this, x + 5 + xOffs[p.type.ordinal()] * 20, y + 5 + p.type.ordinal() * 20, p));
			xOffs[p.type.ordinal()]++;
		}
		
		// Because each box opens the page equal to its position, "Research" opens page 1 and
		// "Passive Abilities" opens page 2.
		addMainTextBox("Research");
		addMainTextBox("Passive Abilities");
		
		progButton = new ResProgButton(this, x + 6, y + 232);
		progButtonForce = new ResProgButtonForce(this, x + 30, y + 232);
		cancelButton = new ResCancelButton(this, x + 182, y + 232);
		leftBtn = new BookPageButton(this, x + 107, y + 244, true);
		rightBtn = new BookPageButton(this, x + 131, y + 244, false);
		exitButton = new SelectableTextBox(this, x + 222, y + 245, "Back", mainTxtColor, Color.MAGENTA);
		lGrid = new LaserGrid(this, x + 3, y + 27);
		// The sparkle stays hidden until createFart places it.
		fart = new SparkleFart(this, 4, 4, Color.MAGENTA);
		fart.setVisible(false);
		progressBar = new ProgressBar(this, x + 132, y + 4, Color.CYAN, new Color(40, 140, 140));
		helpButton = new SLButton(this, x + 158, y + 232, 0, I18n.func_74838_a("tooltip.sl.help_screen"), this::toggleHelp);
		
		// Stays hidden until generatePuzzle shows it.
		loadingText = new SelectableTextBox(this, x + 5, y + 32, ldText[0], mainTxtColor, textColor);
		loadingText.setVisible(false);
		
		// Reapplies the page that was showing before the rebuild; for a puzzle page this also
		// starts a new puzzle.
		changePage(page);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		// Because iterator only takes even values, it passes 0, 40, 80 and so on up to 240, and
		// the loading text advances at each of those values while it is visible.
		if(iterator % 40 == 0 && loadingText.isVisible())
		{
			ldIndex++;
			// Wraps at 4 to match the length of ldText.
			if(ldIndex == 4) ldIndex = 0;
				
			loadingText.setText(ldText[ldIndex]);
		}
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Bounces at both ends: for example, 254 going up becomes 256, which is clamped back to
		// 254 and turned downward, and going down below 0 is clamped to 0 and turned upward.
		iterator += up ? 2 : -2;
		if(iterator >= 255)
		{
			iterator = 254;
			up = false;
		}else if(iterator <= 0)
		{
			iterator = 0;
			up = true;
		}
		
		if(page == 1)
		{

			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_back.png"));
			this.func_73729_b(x, y, 0, 0, 256, 256);
		
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
			// The colour code for the stars depends on the tab, and tab 0 or any unlisted tab
			// keeps 'g'.
			char c = 'g';
			switch(tab)
			{
				case 1: c = 'p' ; break;
				case 2: c = 'y'; break;
				case 3: c = 'c'; break;
				case 4: c = 'r'; break;
			}
			drawStars(x+1,y+1,254,254,mouseX,mouseY,c);
			
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
			
			int xOff = 0;
			// Hides any tab whose buttons are all HIDDEN and packs the remaining tabs side by side
			// from the left edge of the book, using each tab's width.
			for(int i = 0; i < resTabs.size(); i++)
			{
				Map<EResearch, ResearchButton> buttons = this.resButtons.get(i);
				boolean showTab = false;
				for(ResearchButton b : buttons.values()) if(b.getState() != EResearchState.HIDDEN) {
					showTab = true;
					break;
				}
				
				resTabs.get(i).setVisible(showTab);
				if(showTab)
				{
					resTabs.get(i).setX(x + xOff);
					xOff += resTabs.get(i).getWidth();
				}
			}
			
			// Every key used below was added to this tab's map during initialisation.
			Map<EResearch, ResearchButton> buttons = this.resButtons.get(tab);
			
			if(tab == 0)
			{
				drawLine(buttons.get(EResearch.BASICS), buttons.get(EResearch.DUST));
				// The lines given 255 - iterator pulse in the opposite phase to the lines that use
				// iterator.
				drawLine(buttons.get(EResearch.BASICS), buttons.get(EResearch.CHALK), 255-iterator);
				drawLine(buttons.get(EResearch.DUST), buttons.get(EResearch.CRYSTAL));
				drawLine(buttons.get(EResearch.CHALK), buttons.get(EResearch.RITUAL));
				drawLine(buttons.get(EResearch.CHALK), buttons.get(EResearch.ADVANCED_CHALK));
				drawLine(buttons.get(EResearch.BASICS), buttons.get(EResearch.CRAFTING_ADV), 255-iterator);
			}else if(tab == 1)
			{
				drawLine(buttons.get(EResearch.BASIN), buttons.get(EResearch.BLOCK_TRANS));
				drawLine(buttons.get(EResearch.BASIN), buttons.get(EResearch.BASIN_CRAFTING));
				drawLine(buttons.get(EResearch.BASIN), buttons.get(EResearch.VOID_CRYSTALS));
				drawLine(buttons.get(EResearch.VOID_CRYSTALS), buttons.get(EResearch.ARCANE_FORGE));
				drawLine(buttons.get(EResearch.VOID_CRYSTALS), buttons.get(EResearch.ARCANE_FURNACE));
			}else if(tab == 2)
			{
				
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.IMPROVED_ROD));
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.IMPROVED_CLAW));
				
				drawLine(buttons.get(EResearch.IMPROVED_ROD), buttons.get(EResearch.ULTIMATE_ROD));
				drawLine(buttons.get(EResearch.IMPROVED_CLAW), buttons.get(EResearch.ULTIMATE_CLAW));
				
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.WAND));
				drawLine(buttons.get(EResearch.ULTIMATE_ROD), buttons.get(EResearch.RUNESTONES));
				drawLine(buttons.get(EResearch.ULTIMATE_CLAW), buttons.get(EResearch.RUNESTONES));
				drawLine(buttons.get(EResearch.RUNESTONES), buttons.get(EResearch.RUNESTONES_ADV));
				
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.SPELL_PROJECTILES));
				drawLine(buttons.get(EResearch.SPELL_PROJECTILES), buttons.get(EResearch.SPELL_TRINITY));
				drawLine(buttons.get(EResearch.SPELL_TRINITY), buttons.get(EResearch.SPELL_ARC));
				
				drawLine(buttons.get(EResearch.SPELL_PROJECTILES), buttons.get(EResearch.SPELL_SELECTION));
				drawLine(buttons.get(EResearch.SPELL_SELECTION), buttons.get(EResearch.SPELL_AOE));
				drawLine(buttons.get(EResearch.SPELL_SELECTION), buttons.get(EResearch.SPELL_CHANNELING));
				drawLine(buttons.get(EResearch.SPELL_AOE), buttons.get(EResearch.SPELL_SCATTER));
				drawLine(buttons.get(EResearch.SPELL_ARC), buttons.get(EResearch.SPELL_SCATTER));
				
				drawLine(buttons.get(EResearch.SPELL_SELECTION), buttons.get(EResearch.SPELL_JAVELIN));
				drawLine(buttons.get(EResearch.SPELL_TRINITY), buttons.get(EResearch.SPELL_JAVELIN));
				drawLine(buttons.get(EResearch.SPELL_TRINITY), buttons.get(EResearch.SPELL_LOBBING));
				drawLine(buttons.get(EResearch.SPELL_JAVELIN), buttons.get(EResearch.SPELL_RANGED));
				
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.SPELL_ELEMENTAL_MAGIC));
				drawLine(buttons.get(EResearch.STAFF), buttons.get(EResearch.SPELL_IMPULSE));
				drawLine(buttons.get(EResearch.SPELL_IMPULSE), buttons.get(EResearch.SPELL_BLINK));
				drawLine(buttons.get(EResearch.SPELL_BLINK), buttons.get(EResearch.SPELL_SHADOW_DAMAGE));
				drawLine(buttons.get(EResearch.SPELL_ELEMENTAL_MAGIC), buttons.get(EResearch.SPELL_SHADOW_DAMAGE));
				drawLine(buttons.get(EResearch.SPELL_SHADOW_DAMAGE), buttons.get(EResearch.SPELL_VOID_DAMAGE));
				drawLine(buttons.get(EResearch.SPELL_SHADOW_DAMAGE), buttons.get(EResearch.SPELL_GRAVITY_WELL));
				drawLine(buttons.get(EResearch.SPELL_GRAVITY_WELL), buttons.get(EResearch.SPELL_FRUGAL));
				drawLine(buttons.get(EResearch.SPELL_VOID_DAMAGE), buttons.get(EResearch.SPELL_AMPLIFIED));
				drawLine(buttons.get(EResearch.SPELL_AOE), buttons.get(EResearch.SPELL_DISK));
				drawLine(buttons.get(EResearch.SPELL_ELEMENTAL_MAGIC), buttons.get(EResearch.SPELL_BLASTING));
				
			}else if(tab == 3)
			{
				drawLine(buttons.get(EResearch.TOOLS), buttons.get(EResearch.PLATES));
				drawLine(buttons.get(EResearch.TOOLS), buttons.get(EResearch.ARCANE_BOW), 255-iterator);
				drawLine(buttons.get(EResearch.TOOLS), buttons.get(EResearch.IMPROVED_TOOLS));
				drawLine(buttons.get(EResearch.PLATES), buttons.get(EResearch.IMPROVED_TOOLS));
				
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.WATER_UTIL), 255-iterator);
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.EARTH_UTIL));
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.FIRE_UTIL));
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.AIR_UTIL));
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.LIGHT_UTIL));
				drawLine(buttons.get(EResearch.IMPROVED_TOOLS), buttons.get(EResearch.DARK_UTIL));
			}
			
		}else if(page == 2)
		{
			// Shows the starry background for the passive list and the plain book page for the
			// detail text of one passive.
			if(passive == -1)
			{
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_back.png"));
				this.func_73729_b(x, y, 0, 0, 256, 256);
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
				drawStars(x+1,y+1,254,254,mouseX,mouseY,'w');
			}else
			{
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book.png"));
				this.func_73729_b(x, y, 0, 0, 256, 256);
			}
		}else if(page < 0)
		{
			// A puzzle page shows the starry background unless the help view is on, in which case
			// it uses the plain book so the help text can be read.
			if(!helpScreen)
			{
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_back.png"));
				this.func_73729_b(x, y, 0, 0, 256, 256);
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
				drawStars(x+1,y+1,254,254,mouseX,mouseY,'g');
			}else {
				field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book.png"));
				this.func_73729_b(x, y, 0, 0, 256, 256);
			}
		}else
		{
			// Covers the menu and the research text pages.
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book.png"));
			this.func_73729_b(x, y, 0, 0, 256, 256);
		}
		
		// Drawn after the textures so that the widgets appear on top of them.
		drawElements(mouseX, mouseY);
	}
	
	/**
	 * Draws the heading from the key "help.sl" and the body from "help.sl." followed by type,
	 * wrapped in the same layout used by the other text pages.
	 */
	protected void drawHelpText(String type)
	{
		String pass = "help.sl";
		String txt = pass+"."+type;
		
		this.field_146289_q.func_175065_a("§n" + I18n.func_74838_a(pass), 12.0F, 21.0F, textColor.getRGB(), false);
		this.drawTextPages(this.field_146289_q, I18n.func_74838_a(txt), 0, 18, mainTxtColor.getRGB(), 0);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		// Undoes the page encoding; for example, page 402 gives p = 302, research ordinal 3, and
		// sub-page 2.
		if(page >= 100)
		{
			int p = page - 100;
			EResearch res = EResearch.values()[p/100];
			p -= res.ordinal() * 100;
			displayResearchPage(res, p);
		}else if(page == 2 && passive != -1)
			displayPassivePage();
		else if(page < 0 && helpScreen)
		{
			drawHelpText("research");
		}
		// Tooltips are drawn last so that they cover the page text.
		drawTooltips(mouseX, mouseY);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	private SelectableTextBox addMainTextBox(String text)
	{
		// The first box sits 3 pixels below the top, and each later box sits 3 pixels below the
		// previous one.
		int yPos = y+3;
		if(!mainTextBoxes.isEmpty())
		{
			SelectableTextBox lastTxt = mainTextBoxes.get(mainTextBoxes.size()-1);
			yPos = lastTxt.getY() + lastTxt.getHeight() + 3;
		}
		
		SelectableTextBox txt = new SelectableTextBox(this, x + 12, yPos, text, mainTxtColor, Color.MAGENTA);
		mainTextBoxes.add(txt);
		// The size read after adding is captured, so the first box opens page 1 and the second
		// opens page 2.
		int val = mainTextBoxes.size();
		txt.setClickFunc(() -> changePage(val));
		return txt;
	}
	
	/**
	 * Wraps the text to 110 pixels, skips the first offset lines, draws at most linesPPage lines,
	 * and returns true when more lines remain after this page; for example, 90 lines with offset
	 * 38 leaves 52 lines, which is more than 38, so it returns true.
	 */
	public boolean drawTextPages(FontRenderer fontRenderer, String text, int offX, int offY, int color, int offset)
	{
		int useY = offY + 15;
		int useX = offX + 12;
		
        List<String> strings = fontRenderer.func_78271_c(text, 110);
        boolean morePages = strings.size() - offset > linesPPage;

        for (int i = 0; i < Math.min(linesPPage, strings.size() - offset); i++)
        {
            fontRenderer.func_175065_a(strings.get(i + offset), useX, useY, color, false);
            // Each line takes the font height plus 3 pixels; with a 9-pixel font, 19 lines fill
            // the first column, so a page of 38 lines fills two columns.
            useY += fontRenderer.field_78288_b + 3;
            
            // Continue in the next column once the bottom of the page is reached
            if(useY + fontRenderer.field_78288_b + 3 >= offY + 254)
            {
            	useY = offY + 15;
            	useX += 120;
            }
        }
        
		return morePages;
	}
	
	/**
	 * Stores the page, resets every widget through resetPageState, and then shows only what that
	 * page uses.
	 */
	public void changePage(int val)
	{
		this.page = val;
		boolean passiveButtonVisible = false;
		
		resetPageState();
		
		switch(page)
		{
			case 0:
				for(SelectableTextBox txt : mainTextBoxes)
					txt.setVisible(true);
				
				exitButton.setVisible(false);
				break;
			case 1:
				exitButton.setX(x + 231);
				
				for(ResearchTab t : this.resTabs)
					t.setVisible(true);
				
				// Only the buttons of the current tab are shown; the background pass later hides
				// any tab that has nothing visible.
				setTabVisibility(tab, true);
				
				break;
			case 2:
				passiveButtonVisible = true;
				exitButton.setX(x + 231);
				break;
		}
		
		// Reads passiveButtons.get(0), so at least one passive button must exist; the whole list
		// is switched only when its visibility needs to change.
		if(passiveButtons.get(0).isVisible() != passiveButtonVisible)
			for(PassiveButton b : passiveButtons)
				b.setVisible(passiveButtonVisible);
		
		if(page < 0)
		{
			exitButton.setVisible(false);
			progButton.setVisible(true);
			progButtonForce.setVisible(true);
			cancelButton.setVisible(true);
			lGrid.setVisible(true);
			helpButton.setVisible(true);

			// Decodes the puzzle page; for example, page -3 gives EResearch.values()[2].
			EResearch res = EResearch.values()[(-page) - 1];
			
			generatePuzzle(res.difficulty);
		}else if(page >= 100)
		{
			// Research text pages return to the research tree instead of the menu.
			exitButton.setClickFunc(resBack);
		}
	}
	
	/**
	 * Shows the first loading message and clears gridLoaded before starting the thread, so the
	 * thread sees these values because writes made before Thread.start are visible to the new
	 * thread.
	 */
	public void generatePuzzle(int difficulty)
	{
		ldIndex = 0;
		loadingText.setText(ldText[0]);
		loadingText.setVisible(true);
		gridLoaded = false;
		gridDifficulty = difficulty;
		new LaserGridThread(this).start();
	}
	
	/**
	 * Sets every page back to the same baseline: the exit button visible at x + 222 and pointing
	 * to the menu, and all other page widgets hidden.
	 */
	private void resetPageState()
	{
		exitButton.setClickFunc(mainBack);
		exitButton.setX(x + 222);
		
		for(ResearchTab t : this.resTabs)
			t.setVisible(false);
		
		for(SelectableTextBox txt : mainTextBoxes)
			txt.setVisible(false);
		
		// Only the current tab's buttons are ever made visible, so only that tab needs to be
		// hidden here.
		setTabVisibility(tab, false);
		
		progButton.setVisible(false);
		progButtonForce.setVisible(false);
		cancelButton.setVisible(false);
		exitButton.setVisible(true);
		leftBtn.setVisible(false);
		rightBtn.setVisible(false);
		progressBar.setVisible(false);
		lGrid.setVisible(false);
		helpButton.setVisible(false);
	}
	
	private void goToResPage(int page, int prog)
	{
		
	}
	
	/**
	 * Defaults to a plain research button rather than a ritual button.
	 */
	public void addResearchButton(EResearch r, int xOff, int yOff, int tab)
	{
		addResearchButton(r, xOff, yOff, tab, true);
	}
	
	/**
	 * Creates a spell-type research button, which stays hidden until its tab is shown.
	 */
	public void addResearchButton(EResearch r, int xOff, int yOff, int tab, ISpellCommonFeature feature)
	{
		ResearchButton b = new ResButtonSpell(this, x + xOff * 20, y + yOff * 20, r, feature);
		b.setVisible(false);
		resButtons.get(tab).put(r, b);
	}
	
	public void addResearchButton(EResearch r, int xOff, int yOff, int tab, boolean rune)
	{
		ResearchButton b = null; 
		
		if(rune)
			b = new ResearchButton(this, x + xOff * 20, y + yOff * 20, r);
		else
			b = new ResButtonRitual(this, x + xOff * 20, y + yOff * 20, r);
		b.setVisible(false);
		resButtons.get(tab).put(r, b);
	}
	
	public void addResTabs()
	{
		// Creates one tab and one empty button map for each EResearchTab value, in the same order;
		// all tabs start at x and are repositioned each frame by the background pass.
		for(EResearchTab tab : EResearchTab.values())
		{
			resTabs.add(new ResearchTab(this, x, y - 18, 0, tab));
			resButtons.add(new HashMap<>());
		}
	}
	
	public int getTab()
	{
		return tab;
	}
	
	/**
	 * Hides the buttons of the old tab before showing the new tab, so only one tab's buttons are
	 * visible at a time.
	 */
	public void setTab(int tab)
	{
		this.setTabVisibility(this.tab, false);
		this.tab = tab;
		this.setTabVisibility(this.tab, true);
	}
	
	public void setTabVisibility(int tab, boolean value)
	{
		for(ResearchButton b : resButtons.get(tab).values())
			b.setVisible(value);
	}

	public void drawLine(ResearchButton btn1, ResearchButton btn2, int time)
	{
		// Draws no line when either end is HIDDEN.
		if(btn1.getState() == EResearchState.HIDDEN || btn2.getState() == EResearchState.HIDDEN) return;
		
		// Limits which colour channels are written: if either end is LOCKED only red is written,
		// if both ends are COMPLETE only green is written, if only the first end is COMPLETE green
		// and blue are written, and any other case draws with all channels.
		if(btn1.getState() == EResearchState.LOCKED || btn2.getState() == EResearchState.LOCKED)
			GL11.glColorMask(true, false, false, false);
		else if(btn1.getState() == EResearchState.COMPLETE)
		{
			if(btn2.getState() == EResearchState.COMPLETE)
				GL11.glColorMask(false, true, false, false);
			else
				GL11.glColorMask(false, true, true, false);
		}
		
		// Runs from the centre of one button to the centre of the other, with the x values passed
		// before the y values.
		ModHelper.drawLine(this, 
				btn1.getX() + btn1.getWidth()/2, btn2.getX() + btn2.getWidth()/2, 
				btn1.getY() + btn1.getHeight()/2, btn2.getY() + btn2.getHeight()/2, time);
		// Restores all channels so the mask does not affect anything drawn later.
		GL11.glColorMask(true, true, true, true);
	}
	
	/**
	 * Uses iterator as the animation phase.
	 */
	public void drawLine(ResearchButton btn1, ResearchButton btn2)
	{
		this.drawLine(btn1, btn2, iterator);
	}
	
	public void createFart(int x, int y)
	{
		// Moves the sparkle to the given position and shows it.
		fart.setup(x, y);
		fart.setVisible(true);
	}

	public void cancelRes()
	{
		// Returning to page 1 also hides every puzzle widget through resetPageState.
		changePage(1);
	}
	
	/**
	 * Shows ".unlocktext", plus a progress bar when the research has an objective, while the
	 * player's state for the research is NORMAL, and ".text" otherwise; the page arrows appear
	 * only when there is an earlier or later page.
	 */
	public void displayResearchPage(EResearch res, int pg)
	{
		String txt = ".text";
		
		if(SavedDataResearch.get(Minecraft.func_71410_x().field_71439_g).getResearch(res).equals(EResearchState.NORMAL))
		{

			if(res.getInstance().objective != null)
			{
				progressBar.setTrackedObjective(res.getInstance().objective);
				progressBar.setVisible(true);
			}
			txt = ".unlocktext";
		}
		
		this.field_146289_q.func_175065_a("§n" + I18n.func_74838_a(res.unlocalname()), 12.0F, 21.0F, textColor.getRGB(), false);
		boolean morePages = this.drawTextPages(this.field_146289_q, I18n.func_74838_a(res.unlocalname()+txt), 0, 18, mainTxtColor.getRGB(), pg * linesPPage);
		if(pg > 0) leftBtn.setVisible(true);
		if(morePages) rightBtn.setVisible(true);
	}
	
	public void displayPassivePage()
	{
		// Builds the localisation key from the lower-cased name of the selected EPassives value.
		String pass = "sl.passive." + EPassives.values()[passive].toString().toLowerCase();
		String txt = pass+".text";

		this.field_146289_q.func_175065_a("§n" + I18n.func_74838_a(pass), 12.0F, 21.0F, textColor.getRGB(), false);
		this.drawTextPages(this.field_146289_q, I18n.func_74838_a(txt), 0, 18, mainTxtColor.getRGB(), 0);
	}
	
	@Override
	public int getIterator()
	{
		return iterator;
	}
	
	/**
	 * With -1 the list is shown and the exit button sits at x + 231 and returns to the menu;
	 * otherwise it sits at x + 222 and returns to the list.
	 */
	public void setPassive(int val)
	{
		passive = val;
		
		if(passive == -1)
		{
			exitButton.setX(x + 231);
			exitButton.setClickFunc(mainBack);
		}else
		{
			exitButton.setX(x + 222);
			exitButton.setClickFunc(passiveBack);
		}
	}
}
