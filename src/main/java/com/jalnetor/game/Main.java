/*
 * Runs a libGDX lane-defence game on a 5-by-9 grid: gold buys two plant types, enemies enter rows
 * on a timetable and walk left, type 1 plants fire bullets, and type 0 plants release suns worth
 * 25 gold. create sizes everything from a 640x372 design, builds the grid (inIt), resets the round
 * (rePlay), loads assets and shows a logo. render updates only during play and draws the scene in
 * one batch. touchDown places plants, switches the selected card, or restarts after game over.
 * Per-row lists keep each enemy and bullet in its row, and each square's occupancy flag guards
 * reads of array_robox_tree.
 */
package com.jalnetor.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves as both the application listener and its own input processor, registered in create.
 * libGDX delivers input callbacks on the render thread, so touchDown and render share every field
 * below without any locking.
 */
public class Main extends ApplicationAdapter implements InputProcessor {
    //-1:open game, 1: play, 2: game over
    float state_play;

    /**
     * Static, and set by the constructor before libGDX calls create. render calls goPlay and
     * showQC on it from the first logo frame that passes 5 seconds, so it must be non-null by
     * then.
     */
    public static Giaotiep giao_tiep;
    protected SpriteBatch spriteBatch;
    public OrthographicCamera camera;
    AssetManager assetManager;
    /**
     * Every atlas comes from assetManager after loadAsset has finished. They belong to the
     * AssetManager, and its dispose releases them together with the audio, so none is disposed on
     * its own.
     */
    TextureAtlas map_atlas;
    TextureAtlas enemy1_atlas;
    TextureAtlas enemy2_atlas;
    TextureAtlas plant0_atlas;
    TextureAtlas plant1_atlas;
    TextureAtlas gameover_atlas;
    TextureAtlas b1_atlas;
    /**
     * Set in create to true when the screen is at least 640 wide or at least 372 high, which is
     * the branch that sizes the background and scale_game differently.
     */
    boolean is_zoom_big;
    TextureRegion tr_logo;
    /**
     * Seconds summed from frame deltas. In the logo phase it times the 5-second wait; during play
     * it drives animation frames, plant and bullet timers and the spawn schedule. rePlay zeroes
     * it, but create then shows the logo and the logo phase keeps adding, so the first round
     * starts with state_time above 5. Scheduled seconds therefore count from create on the first
     * round and from the restart tap afterwards.
     */
    float state_time;
    /**
     * Loaded as Music rather than Sound. render starts it only when it is not already playing, so
     * many enemies eating at the same moment share one playback.
     */
    Music music_eat;
    /**
     * Played once per bullet hit, so several hits in one frame overlap.
     */
    Sound sound_explo;
    /**
     * Built in create. render picks frames either by a fixed index (0 or 1) or from state_time
     * scaled by 1, 1/2 or 1/3.
     */
    Animation<TextureRegion> plant0_stand_animation;
    Animation<TextureRegion> plant1_shoot_animation;
    Animation<TextureRegion> b1_break_animation;
    Animation<TextureRegion> enemy1_walk_animation;
    Animation<TextureRegion> enemy1_eat_animation;
    Animation<TextureRegion> enemy2_walk_animation;
    Animation<TextureRegion> enemy2_eat_animation;
    /**
     * Generated once from a TrueType file in create and released in dispose. The shown code uses
     * it only to print tong_so_gold on the sun board.
     */
    BitmapFont fontScore;
    TextureRegion play_tr_bg1;
    TextureRegion play_tr_board_score;
    TextureRegion play_tr_board_sun;
    /**
     * Indexed by ItemTree.getType(), so the two entries limit card types to 0 and 1.
     */
    TextureRegion[] play_tr_item;
    TextureRegion tr_game_over;
    TextureRegion tr_sun;
    TextureRegion tr_hat_e2;
    TextureRegion tr_plant0_part0;
    TextureRegion tr_b10;
    /**
     * Reused for every touch: camera.unproject overwrites it in place with world coordinates, so
     * no vector is allocated per event.
     */
    Vector3 down_point;
    /**
     * Screen size in pixels, the factor that maps the 640x372 design layout onto the screen, and
     * the drawn background size. Every game position and size is a design value multiplied by
     * scale_game.
     */
    float width_phone, height_phone,scale_game, height_bg, width_bg;
    /**
     * Both boards are placed from the top edge of the screen in inIt and hold only a position and
     * size used for drawing and for the restart hit test.
     */
    BoardScore play_ob_board_score;
    BoardSun play_ob_board_sun;
    TextureRegion tr_item_focus;
    /**
     * Selectable plant cards. A card's index in this list is the value stored in
     * number_item_focus, and touchDown treats index 0 as plant type 0 and index 1 as plant type 1.
     */
    ArrayList<ItemTree> play_list_item_tree;
    /**
     * Record the last touch phase during play: touchDown sets down and clears up, touchUp does the
     * reverse, and rePlay clears both.
     */
    boolean is_tap_down,is_tap_up;
    /**
     * Index of the focused card. rePlay and touchDown keep it matched with the is_focus flags, so
     * exactly one card is focused at any time.
     */
    int number_item_focus;
    TextureRegion tr_plant1_part00;
    /**
     * The plant on each cell, parallel to array_all_square. A slot is read only when its square
     * reports has_tree, because a slot can hold null after its plant is eaten, and rePlay clears
     * only the flags, leaving old plants in place.
     */
    RoboxTree[][] array_robox_tree;
    boolean is_them_enemy;
    Music music_bg;
    /**
     * Gold balance. rePlay sets it to 100, each collected sun adds 25, a type 0 plant costs 50 and
     * a type 1 plant costs 100. touchDown refuses a placement the balance cannot cover, so buying
     * never makes it negative.
     */
    int tong_so_gold;
    /**
     * One list per row, indices 0 to ROW-1. An enemy stays in the list of the row it was spawned
     * in, so hit tests and eating only ever search that row.
     */
    ArrayList<Enemy>[] array_enemy;
    /**
     * Per-row bullets. A bullet is added to its plant's row and only tested against that row's
     * enemies.
     */
    ArrayList<Bullet>[] array_bullet;
    ArrayList<Sun> array_sun;
    int level_play;
    /**
     * Grid cells in world coordinates. Cell [i][j] starts at ((X00 + j*SIZE_SQUARE)*scale_game,
     * (Y00 + i*SIZE_SQUARE)*scale_game), so row 0 is the lowest on screen and column 0 the
     * leftmost.
     */
    ASquare[][] array_all_square;
    /**
     * Spawn table: list w holds the type of each enemy added in wave w. inIt allocates 27 lists,
     * rePlay fills lists 0 to 19, and themEnemyLevel reads lists 0 to 18.
     */
    ArrayList<Integer>[] them_enemy;
    /**
     * Number of waves already spawned. A scheduled second lasts many frames, so each wave's branch
     * in themEnemyLevel admits its wave only while this count is below its own wave number plus
     * one, then increments the count.
     */
    int so_zombie_da_them;

    /**
     * Grid size in cells: five rows by nine columns, matching the loops over array_all_square and
     * array_robox_tree.
     */
    final int ROW=5;
    final int COLUM=9;
    /**
     * Design-space position of cell [0][0] and the side of one cell. Example at scale_game 1.5:
     * cell [2][3] starts at ((164+150)*1.5, (24+100)*1.5) = (471, 186) and is 75 pixels square.
     */
    final int X00=164;
    final int Y00=24;
    final int SIZE_SQUARE=50;


    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /**
     * Frees the batch, the generated font and, through the AssetManager, every atlas and audio
     * file loaded in loadAsset. Regions and animations only refer to atlas textures, so they need
     * no separate disposal.
     */
    @Override
    public void dispose() {
        super.dispose();
        spriteBatch.dispose();
        fontScore.dispose();
        assetManager.dispose();
    }

    /**
     * Stores the given Giaotiep in the static field. render relies on it from the logo phase
     * onward.
     */
    public Main(Giaotiep giao_tiep) {
        Main.giao_tiep = giao_tiep;
    }

    /**
     * The order of steps matters. The sizes come first because inIt multiplies by scale_game and
     * reads height_phone. inIt must precede rePlay, which clears lists that inIt creates. Assets
     * load before any region lookup. state_play is set to -1 last, replacing the 1 that rePlay
     * wrote.
     */
    @Override
    public void create() {
        width_phone = Gdx.graphics.getWidth();
        height_phone = Gdx.graphics.getHeight();
        // When both dimensions are below the 640x372 design size, scale_game becomes the larger of
        // w/640 and h/372, and the background uses the same factor, so it fills the screen and
        // overflows one axis. Example at 480x320: 640/480 = 1.33 > 372/320 = 1.16, so scale_game =
        // 320/372 ≈ 0.86, height_bg = 320 and width_bg ≈ 550.
        if (width_phone < 640 && height_phone < 372) {
            is_zoom_big = false;
            if ((640f / width_phone) > (372f / height_phone)) {
                scale_game = height_phone / 372.0f;
                height_bg = height_phone;
                width_bg = height_bg * 640 / 372f;
            } else {
                scale_game = width_phone / 640.0f;
                width_bg = width_phone;
                height_bg = width_bg * 372 / 640f;
            }
        } else {
            // Otherwise scale_game is the smaller of the two ratios, so the whole 640x372 layout
            // fits on screen, while the background still covers the screen at the larger ratio.
            // Example at 1280x620: 1280/640 = 2 > 620/372 ≈ 1.67, so scale_game ≈ 1.67, width_bg =
            // 1280 and height_bg = 744, reaching past the 620-pixel top edge.
            is_zoom_big = true;
            if ((width_phone / 640f) > (height_phone / 372f)) {
                scale_game = height_phone / 372.0f;
                width_bg = width_phone;
                height_bg = width_bg * 372 / 640f;
            } else {
                scale_game = width_phone / 640.0f;
                height_bg = height_phone;
                width_bg = height_bg * 640 / 372f;
            }
        }
        spriteBatch = new SpriteBatch();
        camera = new OrthographicCamera();
        // World units equal screen pixels, with y pointing up and the origin at the bottom-left.
        // All scaling is done by hand with scale_game, not by the camera.
        camera.setToOrtho(false, width_phone, height_phone);
        camera.position.set(width_phone / 2.0f, height_phone / 2.0f, 0.0f);
        camera.update();
        // The projection is set only here, and resize leaves the camera alone, so the batch keeps
        // this matrix for the whole run.
        spriteBatch.setProjectionMatrix(camera.combined);
        inIt();
        rePlay();

        assetManager = new AssetManager();
        // loadAsset blocks until every queued file is loaded, so the get calls below never ask for
        // an asset that is still pending. A get on an asset that was never queued would throw.
        loadAsset();
        map_atlas=assetManager.get("atlas/map.atlas",TextureAtlas.class);
        plant0_atlas=assetManager.get("atlas/plant0.atlas",TextureAtlas.class);
        plant1_atlas=assetManager.get("atlas/plant1.atlas",TextureAtlas.class);
        enemy1_atlas=assetManager.get("atlas/z1.atlas",TextureAtlas.class);
        enemy2_atlas=assetManager.get("atlas/z2.atlas",TextureAtlas.class);
        gameover_atlas=assetManager.get("atlas/gameover.atlas",TextureAtlas.class);
        b1_atlas=assetManager.get("atlas2/b1.atlas",TextureAtlas.class);

        play_tr_bg1 = map_atlas.findRegion("bg1");
        play_tr_board_score = map_atlas.findRegion("board_score");
        play_tr_board_sun = map_atlas.findRegion("board_sun");
        play_tr_item=new TextureRegion[2];
        play_tr_item[0] = gameover_atlas.findRegion("item1");
        play_tr_item[1] = map_atlas.findRegion("item2");
        tr_game_over = gameover_atlas.findRegion("gameover");
        tr_item_focus=map_atlas.findRegion("item_focus");
        tr_sun=map_atlas.findRegion("sun");
        tr_logo=gameover_atlas.findRegion("logo");
        tr_plant0_part0=plant0_atlas.findRegion("plant00");
        tr_b10 = b1_atlas.findRegion("b10");
        tr_hat_e2 = enemy1_atlas.findRegion("e2");

        TextureRegion[] plant0_stand = new TextureRegion[2];
        plant0_stand[0] = plant0_atlas.findRegion("plant00");
        plant0_stand[1] = plant0_atlas.findRegion("plant01");
        // A frame duration of 1 second lets render pick a frame by plant status: getKeyFrame(0)
        // returns plant00 and getKeyFrame(1) returns plant01.
        plant0_stand_animation = new Animation<>(1f, plant0_stand);

        TextureRegion[] plant1_shoot=new TextureRegion[9];
        plant1_shoot[0] = plant1_atlas.findRegion("plant10");
        plant1_shoot[1] = plant1_atlas.findRegion("plant11");
        plant1_shoot[2] = plant1_atlas.findRegion("plant12");
        plant1_shoot[3] = plant1_atlas.findRegion("plant13");
        plant1_shoot[4] = plant1_atlas.findRegion("plant14");
        plant1_shoot[5] = plant1_atlas.findRegion("plant15");
        plant1_shoot[6] = plant1_atlas.findRegion("plant16");
        plant1_shoot[7] = plant1_atlas.findRegion("plant17");
        plant1_shoot[8] = plant1_atlas.findRegion("plant18");
        // Nine frames at 0.05 s make one pass 0.45 s of key time. render feeds state_time/3 in the
        // shooting status, so one loop lasts 1.35 real seconds, and getKeyFrame(0) gives the
        // standing frame plant10.
        plant1_shoot_animation = new Animation<>(0.05f, plant1_shoot);

        TextureRegion[] enemy1_walk = new TextureRegion[2];
        enemy1_walk[0] = enemy1_atlas.findRegion("e10");
        enemy1_walk[1] = enemy1_atlas.findRegion("e11");
        // Two frames at 0.5 s, looped against state_time, alternate once per second of play.
        enemy1_walk_animation = new Animation<>(0.5f, enemy1_walk);

        TextureRegion[] enemy1_eat = new TextureRegion[2];
        enemy1_eat[0] = enemy1_atlas.findRegion("z1e0");
        enemy1_eat[1] = enemy1_atlas.findRegion("z1e1");
        // Drawn with state_time/3, so each of the two eating frames shows for 0.15 real seconds.
        enemy1_eat_animation = new Animation<>(0.05f, enemy1_eat);

        TextureRegion[] enemy2_walk = new TextureRegion[2];
        enemy2_walk[0] = enemy2_atlas.findRegion("e10");
        enemy2_walk[1] = enemy2_atlas.findRegion("e11");
        enemy2_walk_animation = new Animation<>(0.5f, enemy2_walk);

        TextureRegion[] enemy2_eat = new TextureRegion[2];
        enemy2_eat[0] = enemy2_atlas.findRegion("z1e0");
        enemy2_eat[1] = enemy2_atlas.findRegion("z1e1");
        enemy2_eat_animation = new Animation<>(0.05f, enemy2_eat);

        TextureRegion[] b1 = new TextureRegion[7];
        b1[0] = b1_atlas.findRegion("b10");
        b1[1] = b1_atlas.findRegion("b11");
        b1[2] = b1_atlas.findRegion("b12");
        b1[3] = b1_atlas.findRegion("b13");
        b1[4] = b1_atlas.findRegion("b14");
        b1[5] = b1_atlas.findRegion("b15");
        b1[6] = b1_atlas.findRegion("b16");
        // Played without looping against state_time/2, so the frame depends on the game clock
        // rather than on when the bullet hit. The frame index is min(6, floor(state_time/2/0.6));
        // for example, state_time 5 gives frame 4, and from 8.4 seconds on the last frame b16 is
        // shown.
        b1_break_animation = new Animation<>(0.6f,b1);

        // The background music starts only when render leaves the logo phase.
        music_bg = assetManager.get("sound/music.mp3",Music.class);
        music_eat = assetManager.get("sound/eat.mp3",Music.class);
        sound_explo = assetManager.get("sound/explo2.mp3",Sound.class);
        // Registered only once assets and fields exist. touchDown acts only in states 1 and 2, so
        // taps on the logo screen are ignored.
        Gdx.input.setInputProcessor(this);

        FreeTypeFontGenerator generator;
        FreeTypeFontGenerator.FreeTypeFontParameter parameter;
        // The generator is needed only to rasterise the font once at size 29 in white. It is
        // disposed right after, and the BitmapFont it produced stays usable until dispose.
        generator = new FreeTypeFontGenerator(Gdx.files.internal("font/centurygothic.ttf"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 29;
        parameter.color = Color.WHITE;
        fontScore=generator.generateFont(parameter);
        generator.dispose();
        state_play = -1;


    }

    /**
     * Runs once per frame. In state 1 it updates plants, then each row's enemies and bullets, then
     * spawns, suns and removals, and then it draws. In state 2 neither the simulation nor
     * state_time advances, so the last play frame stays frozen under the game-over image.
     */
    @Override
    public void render(){
        // The clear colour is cyan, visible wherever the drawn images do not cover the screen.
        Gdx.gl.glClearColor(0.f, 1.f, 1.f, 1.f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if(state_play==-1){
            //show the logo for 5 seconds before asking whether to start
            state_time += Gdx.graphics.getDeltaTime();
            // Once 5 seconds have passed, goPlay is polled every frame. A result of 1 calls showQC
            // again on each such frame, 3 starts play and the music, and any other value keeps the
            // logo. goPlay can be called twice in one frame, and the check against 3 uses the
            // second result.
            if (state_time > 5) {
                if (giao_tiep.goPlay() == 1) {
                    giao_tiep.showQC();
                } else {
                    if (giao_tiep.goPlay() == 3) {
                        state_play = 1;
                        music_bg.play();
                    }
                }


            }
        }
        else if (state_play == 1) {
            // Advanced before any timer check, so every comparison in this frame uses the same
            // current time.
            state_time += Gdx.graphics.getDeltaTime();
            /*****************************Check plant shoot and eat********************************************/
            for (int i = 0; i < ROW; i++) {
                for (int j = 0; j < COLUM; j++) {
                    // The has_tree flag guards each access to array_robox_tree, because an emptied
                    // cell holds either null or a stale plant.
                    if (array_all_square[i][j].isHas_tree() == true) {
                        // A type 0 plant cycles without needing an enemy. In status 0 it waits
                        // getTime_delay_shoot() seconds, then adds a sun and switches to status 1.
                        // After just over 2 seconds it returns to status 0 with its timer reset.
                        // With a delay d, suns come d seconds after placement and then about every
                        // d + 2 seconds.
                        if(array_robox_tree[i][j].getType()==0){
                            //plant0
                            if(array_robox_tree[i][j].getStatus()==1){
                                //shooting
                                //sau 2s
                                if(state_time-array_robox_tree[i][j].getTime_begin_shoot()>2){
                                    array_robox_tree[i][j].setStatus(0);
                                    array_robox_tree[i][j].setTime_begin_shoot(state_time);
                                }
                            }
                            else if(array_robox_tree[i][j].getStatus()==0){
                                if(state_time-array_robox_tree[i][j].getTime_begin_shoot()>=array_robox_tree[i][j].getTime_delay_shoot()){
                                    //thuc hien shoot
                                    array_robox_tree[i][j].setStatus(1);
                                    array_robox_tree[i][j].setTime_begin_shoot(state_time);
                                    //them viec them sun vao board
                                    array_sun.add(new Sun(array_robox_tree[i][j].getX()+50*scale_game, array_robox_tree[i][j].getY(), 40*scale_game, 40*scale_game, -40, 360*scale_game));
                                }
                            }
                        }
                        else if(array_robox_tree[i][j].getType()==1){
                            //plant1
                            if(array_robox_tree[i][j].isHas_zombie()==true) {
                                if (array_robox_tree[i][j].getStatus() == 2) {
                                    //shooting, 0.8s
                                    if (state_time - array_robox_tree[i][j].getTime_begin_shoot() > 0.8f) {
                                        array_robox_tree[i][j].setStatus(1);
                                        array_robox_tree[i][j].setTime_begin_shoot(state_time);
                                        themBulletL1(i, j);
                                    }
                                } else if (array_robox_tree[i][j].getStatus() == 1) {
                                    //stand
                                    if (state_time - array_robox_tree[i][j].getTime_begin_shoot() >= array_robox_tree[i][j].getTime_delay_shoot()) {
                                        //thuc hien shoot
                                        array_robox_tree[i][j].setStatus(2);
                                        array_robox_tree[i][j].setTime_begin_shoot(state_time);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            /********************** update enemy and check enemy eat ********************/
            for (int i = (ROW-1); i > -1; i--) {
                if(array_enemy[i].size()>0){
                    for(int j=0;j<array_enemy[i].size();j++){
                        // Status 3 means the enemy stands on an occupied square. Each frame it
                        // calls update_bi_an(0.1f) on that plant, so the damage applied per second
                        // grows with the frame rate.
                        if(array_enemy[i].get(j).getStatus()==3){
                            // The column is within 0 to COLUM-1 here, because status 3 is set only
                            // after the bounds check further down, and an eating enemy does not
                            // move.
                            if(array_all_square[i][array_enemy[i].get(j).getColum()].isHas_tree()==true){
                                array_robox_tree[i][array_enemy[i].get(j).getColum()].update_bi_an(0.1f);
                                if(!music_eat.isPlaying()){
                                    music_eat.play();
                                }
                                // When the plant's blood reaches zero, the cell is emptied (slot
                                // set to null, flag cleared) and the enemy walks again with status
                                // 1. Other enemies in the row eating the same cell take the else
                                // branch on their turn and also resume walking.
                                if(array_robox_tree[i][array_enemy[i].get(j).getColum()].getBlood()<=0){
                                    array_robox_tree[i][array_enemy[i].get(j).getColum()]=null;
                                array_all_square[i][array_enemy[i].get(j).getColum()].setHas_tree(false);
                                array_enemy[i].get(j).setStatus(1);
                                }
                            }
                            else{
                                // The cell was emptied by another enemy or an earlier frame, so
                                // this enemy walks on.
                                array_enemy[i].get(j).setStatus(1);
                            }
                        }
                        else {
                            // After update_move, the point x + 50 design units is checked against
                            // the left edge of the current column, and the column drops by one per
                            // frame once that point crosses it. Example at scale 1: in column 8,
                            // whose left edge is 164 + 400 = 564, the enemy moves to column 7 once
                            // x <= 514.
                            array_enemy[i].get( j).update_move();
                            if(array_enemy[i].get(j).getX()+50*scale_game<=(array_enemy[i].get(j).getColum()*SIZE_SQUARE)*scale_game+X00*scale_game){
                                array_enemy[i].get(j).setColum(array_enemy[i].get(j).getColum()-1);
                            }
                            // Columns outside 0 to COLUM-1 have no square: 9, 10 and 11 before
                            // entering the grid and -1 after passing column 0. The occupancy check
                            // is skipped for them.
                            if((array_enemy[i].get(j).getColum()>-1 && array_enemy[i].get(j).getColum()<COLUM)) {
                                if (array_all_square[i][array_enemy[i].get(j).getColum()].isHas_tree() == true) {
                                    // Status 3 sends the enemy into the eating branch from the
                                    // next frame, and its x stops changing while it eats.
                                    array_enemy[i].get(j).setStatus(3);
                                }
                            }

                            // One enemy in any row crossing 60 design units is enough. State 2
                            // stops all updates from the next frame, but the rest of this frame
                            // still runs.
                            if (array_enemy[i].get(j).getX() < 60 * scale_game) {
                                //game over
                                state_play = 2;
                            }

                        }
                    }
                }
                /****************************update bullet******************************/
                if(array_bullet[i].size()>0){
                    // A bullet's status is 1 while it flies, 2 after a hit while the break frames
                    // show, and 3 when it is ready to be removed at the end of the frame.
                    for(int j=0;j<array_bullet[i].size();j++){
                        if(array_bullet[i].get(j).getStatus()==1){
                            array_bullet[i].get(j).update();
                            //check bullet va cham enemy
                            if(array_enemy[i].size()>0){
                                for(int l=0;l<array_enemy[i].size();l++){
                                    // A hit needs the bullet's centre x strictly inside the right
                                    // half of the enemy's box, from x + w/2 to x + w. y is never
                                    // compared because both objects share the row. Example at
                                    // scale 1, with an enemy at x = 400 and w = 80: a centre x
                                    // between 440 and 480 hits.
                                    if(array_bullet[i].get(j).getX_trong_tam()>(array_enemy[i].get(l).getX()+array_enemy[i].get(l).getW()/2)
                                            &&
                                            array_bullet[i].get(j).getX_trong_tam()<(array_enemy[i].get(l).getX()+array_enemy[i].get(l).getW())
                                            ){
                                        //bullet hit: status bullet=2
                                        array_bullet[i].get(j).setStatus(2);
                                        //set time begin bullet
                                        array_bullet[i].get(j).setTime_begin(state_time);
                                        //Cap nhat enemy bi ban
                                        array_enemy[i].get(l).update_bi_ban(array_bullet[i].get(j).getSat_thuong());
                                        //am thanh
                                        sound_explo.play();
                                        // break ends the search, so a bullet damages only the
                                        // first enemy, in list order, whose window contains it.
                                        // Its new status 2 stops it from being tested again.
                                        break;
                                    }
                                }
                            }
                        }
                        else if(array_bullet[i].get(j).getStatus()==2){
                            // themBulletL1 sets getTime_delay() to 3.0, so a hit bullet stays on
                            // screen for 3 seconds before it is marked for removal.
                            if(state_time-array_bullet[i].get(j).getTime_begin()>array_bullet[i].get(j).getTime_delay()){
                                //mark bullet for removal
                                array_bullet[i].get(j).setStatus(3);
                            }
                        }
                    }
                }

            }
            /******************add enemy coropse*******************/
            themEnemyLevel();
            /*******************add sun and update sun*****************/
            if(array_sun.size()>0){
                // All suns move first. The iterator pass then collects each sun whose x has
                // reached its target, adding 25 gold per sun; two suns arriving in the same frame
                // add 50.
                for(int i=0;i<array_sun.size();i++){
                    array_sun.get(i).update();
                }
                Iterator<Sun> iteratorSun = array_sun.iterator();
                while (iteratorSun.hasNext()) {
                    Sun sun = iteratorSun.next();
                    if(sun.getX()<=sun.getX_dich()){
                        tong_so_gold+=25;
                        // Iterator.remove is used because removing by index inside a forward loop
                        // would skip the element that follows.
                        iteratorSun.remove();
                    }
                }
            }
            /*********************remove dead enemies and finished bullets*********************/


            for(int i=(ROW-1);i>-1;i--){
                if(array_enemy[i].size()>0){
                    boolean is_removed = false;
                    Iterator<Enemy> iteratorEnemy = array_enemy[i].iterator();
                    while (iteratorEnemy.hasNext()) {
                        Enemy enemy = iteratorEnemy.next();
                        // An enemy at or below zero blood is removed.
                        if (enemy.getBlood() <= 0) {
                            iteratorEnemy.remove();
                            is_removed = true;
                        }
                    }
                    // After a removal, each occupied cell's has_zombie is recomputed: it is true
                    // if any remaining enemy in the row has a column at or to the right of the
                    // cell's column. Example: with plants in columns 2 and 6 and the last enemy in
                    // column 4, column 2 stays true and column 6 becomes false. An emptied row
                    // clears every flag.
                    if (is_removed == true) {
                        if (array_enemy[i].size() > 0) {
                            for (int j = 0; j < COLUM; j++) {
                                if (array_all_square[i][j].isHas_tree() == true) {
                                    //set lai khong con zombie
                                    array_robox_tree[i][j].setHas_zombie(false);
                                    for (int k = 0; k < array_enemy[i].size(); k++) {
                                        if (array_enemy[i].get(k).getColum() >= j) {
                                            array_robox_tree[i][j].setHas_zombie(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int k = 0; k < COLUM; k++) {
                                if (array_all_square[i][k].isHas_tree() == true) {
                                    array_robox_tree[i][k].setHas_zombie(false);
                                }
                            }
                        }
                    }
                }
                if(array_bullet[i].size()>0){
                    Iterator<Bullet> iteratorBullet = array_bullet[i].iterator();
                    while (iteratorBullet.hasNext()) {
                        Bullet bullet = iteratorBullet.next();
                        if (bullet.getStatus() == 3) {
                            iteratorBullet.remove();
                        }
                    }
                }
            }
        }
        // One begin/end pair draws the whole frame, so each draw call below shares the same
        // projection and batch.
        spriteBatch.begin();
        if(state_play==-1){
            // The logo is stretched to the background size computed in create.
            spriteBatch.draw(tr_logo,0,0,width_bg,height_bg);
        }
        else {
            spriteBatch.draw(play_tr_bg1, 0, 0, width_bg, height_bg);
            //entity
            //coropse
            for (int j = (ROW -1); j >-1 ; j--) {
                //draw coropse
                if(array_enemy[j].size()>0){
                    for(int k=0;k<array_enemy[j].size();k++){
                        // Type 1 uses the walk frames for statuses 1 and 2 and the eating frames
                        // at a third of the clock speed for status 3.
                        if(array_enemy[j].get(k).getType()==1){
                            //draw by toa do neu la enemy1
                            if(array_enemy[j].get(k).getStatus()==1){
                                //dang di
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_walk_animation.getKeyFrame(state_time,true));
                            }
                            else if(array_enemy[j].get(k).getStatus()==2){
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_walk_animation.getKeyFrame(state_time,true));
                            }
                            else {
                                //dang an
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_eat_animation.getKeyFrame(state_time/3,true));
                            }
                        }
                        else if(array_enemy[j].get(k).getType()==2){
                            //draw by toa do neu la enemy2
                            if(array_enemy[j].get(k).getStatus()==1){
                                //dang di
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_walk_animation.getKeyFrame(state_time,true));
                                // The extra e2 region is drawn 20 design units higher, at the
                                // enemy's size, only while blood exceeds 100. themEnemyLevel gives
                                // type 2 enemies 200, so the region disappears once their blood
                                // falls to 100 or below.
                                if(array_enemy[j].get(k).getBlood()>100){
                                    spriteBatch.draw(tr_hat_e2,array_enemy[j].get(k).getX(),array_enemy[j].get(k).getY()+20*scale_game,array_enemy[j].get(k).getW(),array_enemy[j].get(k).getH());
                                }
                            }
                            else if(array_enemy[j].get(k).getStatus()==2){
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_walk_animation.getKeyFrame(state_time,true));
                                if(array_enemy[j].get(k).getBlood()>100){
                                    spriteBatch.draw(tr_hat_e2,array_enemy[j].get(k).getX(),array_enemy[j].get(k).getY()+20*scale_game,array_enemy[j].get(k).getW(),array_enemy[j].get(k).getH());
                                }
                            }
                            else {
                                //dang an
                                array_enemy[j].get(k).draw(spriteBatch,enemy1_eat_animation.getKeyFrame(state_time/3,true));
                                if(array_enemy[j].get(k).getBlood()>100){
                                    spriteBatch.draw(tr_hat_e2,array_enemy[j].get(k).getX(),array_enemy[j].get(k).getY()+20*scale_game,array_enemy[j].get(k).getW(),array_enemy[j].get(k).getH());
                                }
                            }
                        }
                    }
                }
                //draw bullet
                if(array_bullet[j].size()>0){
                    for(int k=0;k<array_bullet[j].size();k++){
                        //only bullet L1
                        if(array_bullet[j].get(k).getType()==1){
                            if(array_bullet[j].get(k).getStatus()==1){
                                array_bullet[j].get(k).draw(spriteBatch,tr_b10);
                            }
                            else if(array_bullet[j].get(k).getStatus()==2){
                                // The frame comes from the game clock, not from the bullet's own
                                // hit time, so bullets hit at different moments show the same
                                // frame.
                                array_bullet[j].get(k).draw(spriteBatch,b1_break_animation.getKeyFrame(state_time/2,false));
                            }
                            //else la ko vẽ
                        }
                    }
                }
                //draw tree
                for(int k=0;k<COLUM;k++){
                    // The has_tree check again protects against null or stale slots before any
                    // plant is drawn.
                    if(array_all_square[j][k].isHas_tree()==true){
                        //draw theo loai tree
                        if(array_robox_tree[j][k].getType()==0){
                            //plant0
                            if(array_robox_tree[j][k].getStatus()==0) {
                                //stand
                                array_robox_tree[j][k].draw(spriteBatch,plant0_stand_animation.getKeyFrame(0));
                            }
                            else{
                                //shoot
                                array_robox_tree[j][k].draw(spriteBatch,plant0_stand_animation.getKeyFrame(1));
                            }
                        }
                        else if(array_robox_tree[j][k].getType()==1){
                            //plant1
                            if(array_robox_tree[j][k].getStatus()==0 ||array_robox_tree[j][k].getStatus()==1) {
                                //stand
                                array_robox_tree[j][k].draw(spriteBatch,plant1_shoot_animation.getKeyFrame(0));
                            }
                            else if(array_robox_tree[j][k].getStatus()==2){
                                //shoot
                                array_robox_tree[j][k].draw(spriteBatch,plant1_shoot_animation.getKeyFrame(state_time/3,true));
                            }
                        }

                    }
                }
            }

            /***board score, board sun***********/
            play_ob_board_score.draw(spriteBatch,play_tr_board_score);
            // The gold total is printed 45 design units right of the sun board's x and 34 above
            // its y.
            play_ob_board_sun.draw(spriteBatch,play_tr_board_sun,fontScore,tong_so_gold,play_ob_board_sun.getX()+45*scale_game,play_ob_board_sun.getY()+34*scale_game);
            //***** list item *********/
            for (int i = 0; i < play_list_item_tree.size(); i++) {
                // A focused card is drawn together with the focus frame. Its image is picked by
                // the card's type, which must be 0 or 1.
                if(play_list_item_tree.get(i).isIs_focus()==true){
                    play_list_item_tree.get(i).drawFocus(spriteBatch,play_tr_item[play_list_item_tree.get(i).getType()],tr_item_focus);
                }
                else{
                    play_list_item_tree.get(i).draw(spriteBatch,play_tr_item[play_list_item_tree.get(i).getType()]);
                }
            }
            //sun
            if(array_sun.size()>0){
                // Suns are drawn after the grid and the cards, so they appear above everything
                // except the game-over image.
                for(int i=0;i<array_sun.size();i++){
                    array_sun.get(i).draw(spriteBatch,tr_sun);
                }
            }
            /*****show game over*********/
            if (state_play == 2) {
                // The game-over image covers the frozen scene at background size. Taps in state 2
                // are handled by touchDown.
                spriteBatch.draw(tr_game_over, 0, 0, width_bg, height_bg);
            }
        }
        spriteBatch.end();
    }

    /**
     * Allocates everything that lasts across restarts: the boards and cards placed relative to the
     * top of the screen, the fixed square grid and the empty per-row lists. It runs once, from
     * create. rePlay clears these objects rather than replacing them, so their references stay
     * valid.
     */
    public void inIt(){
        down_point=new Vector3(0,0,0);
        // The score board is 150x61 design units, centred horizontally, with its y 35 design units
        // below the top edge. The sun board sits at the left edge, 45 below the top.
        play_ob_board_score=new BoardScore((width_phone-150*scale_game)/2.0f,height_phone-35*scale_game,(150*scale_game),61*scale_game);
        play_ob_board_sun=new BoardSun(-6*scale_game,height_phone-45*scale_game,(100*scale_game),58*scale_game);
        play_list_item_tree =new ArrayList<>();
        // Card 0 has type 0 and card 1 has type 1. Each type is also the index into play_tr_item,
        // and the card's list position is the number_item_focus that selects that plant.
        play_list_item_tree.add(new ItemTree(-15*scale_game, height_phone-170*scale_game, (110*scale_game), (60*scale_game),0));
        play_list_item_tree.add(new ItemTree(0, height_phone-230*scale_game, (110*scale_game), (60*scale_game),1));
        //array all squares
        array_robox_tree = new RoboxTree[ROW][COLUM];
        array_all_square=new ASquare[ROW][COLUM];
        for(int i=0;i<ROW;i++){
            for(int j=0;j<COLUM;j++){
                // Squares are built once at startup with has_tree false. Their positions depend on
                // scale_game, so they do not follow a later screen resize.
                array_all_square[i][j] = new ASquare((X00+ j * SIZE_SQUARE)*scale_game, (Y00 + i * SIZE_SQUARE)*scale_game, SIZE_SQUARE*scale_game, SIZE_SQUARE*scale_game, false);
            }
        }
        // Java cannot create arrays of a generic type directly, so raw ArrayList arrays are used
        // and each element is filled with a typed list.
        array_enemy = new ArrayList[ROW];
        for (int i = 0; i < array_enemy.length; i++) {
            array_enemy[i] = new ArrayList<Enemy>();
        }
        array_bullet = new ArrayList[ROW];
        for (int i = 0; i <ROW; i++) {
            array_bullet[i] = new ArrayList<Bullet>();
        }
        array_sun = new ArrayList<Sun>();
        // 15+12 = 27 lists, more than the 20 that rePlay fills.
        them_enemy = new ArrayList[15+12];
        for(int i=0;i<(15+12);i++){
            them_enemy[i] = new ArrayList<Integer>();
        }
    }
    //replay game
    public void rePlay(){
        is_them_enemy=false;
        level_play=1;
        is_tap_down=false;
        is_tap_up=false;
        number_item_focus=0;
        tong_so_gold=100;
        play_list_item_tree.get(0).setIs_focus(true);
        for(int i=1;i<play_list_item_tree.size();i++){
            play_list_item_tree.get(i).setIs_focus(false);
        }
        state_play = 1;
        state_time = 0;
        so_zombie_da_them=0;
        //remove array sun
        array_sun.clear();
        //remove enemy
        for(int i=0;i<(15+12);i++){
            them_enemy[i].clear();
        }
        for (int i = 0; i < array_enemy.length; i++) {
            array_enemy[i].clear();
        }
        for (int i = 0; i <ROW; i++) {
            array_bullet[i].clear();
        }
        for(int i=0;i<ROW;i++){
            for(int j=0;j<COLUM;j++){
                array_all_square[i][j].setHas_tree(false);
            }
        }
        // level_play was set to 1 just above, so this table is always the one loaded.
        if(level_play==1){
            //level 1: enemy types of each wave
            them_enemy[0].add(1);
            them_enemy[1].add(1);
            them_enemy[2].add(2);
            // Wave 3 gets three type 1 and one type 2 enemy, 4 in total. Wave 4 below gets six
            // type 1 and two type 2, 8 in total.
            for (int i = 0; i < 3; i++) {
                them_enemy[3].add(1);
            }
            them_enemy[3].add(2);
            for (int i = 0; i < 6; i++) {
                them_enemy[4].add(1);
            }
            for (int i = 0; i < 2; i++) {
                them_enemy[4].add(2);
            }
            // Wave 5 has three enemies; waves 6 and 7 have one of each type; wave 8 has two type 1
            // and one type 2.
            for (int i = 0; i < 2; i++) {
                them_enemy[5].add(1);
            }
            them_enemy[5].add(2);
            them_enemy[6].add(1);
            them_enemy[6].add(2);
            them_enemy[7].add(1);
            them_enemy[7].add(2);
            for (int i = 0; i < 2; i++) {
                them_enemy[8].add(1);
            }
            them_enemy[8].add(2);
            // Waves 9 to 11 mix both types equally: 3+3, 4+4 and 4+4 enemies.
            for (int i = 0; i < 3; i++) {
                them_enemy[9].add(1);
            }
            for (int i = 0; i < 3; i++) {
                them_enemy[9].add(2);
            }
            for (int i = 0; i < 4; i++) {
                them_enemy[10].add(1);
            }
            for (int i = 0; i < 4; i++) {
                them_enemy[10].add(2);
            }
            for (int i = 0; i < 4; i++) {
                them_enemy[11].add(1);
            }
            for (int i = 0; i < 4; i++) {
                them_enemy[11].add(2);
            }
            // From wave 12 on, every entry is type 2, and each pair of loops simply adds up: wave
            // 12 gets 3+3 = 6, wave 13 gets 5+3 = 8 and wave 14 gets 6+4 = 10.
            for (int i = 0; i < 3; i++) {
                them_enemy[12].add(2);
            }
            for (int i = 0; i < 3; i++) {
                them_enemy[12].add(2);
            }
            for (int i = 0; i < 5; i++) {
                them_enemy[13].add(2);
            }
            for (int i = 0; i < 3; i++) {
                them_enemy[13].add(2);
            }
            for (int i = 0; i < 6; i++) {
                them_enemy[14].add(2);
            }
            for (int i = 0; i < 4; i++) {
                them_enemy[14].add(2);
            }
            // The last waves grow quickly: 18, 31, 36 and 40 type 2 enemies for waves 15 to 18,
            // and 27+31 = 58 for wave 19.
            for (int i = 0; i < 10; i++) {
                them_enemy[15].add(2);
            }
            for (int i = 0; i < 8; i++) {
                them_enemy[15].add(2);
            }
            for (int i = 0; i < 17; i++) {
                them_enemy[16].add(2);
            }
            for (int i = 0; i < 14; i++) {
                them_enemy[16].add(2);
            }
            for (int i = 0; i < 19; i++) {
                them_enemy[17].add(2);
            }
            for (int i = 0; i < 17; i++) {
                them_enemy[17].add(2);
            }
            for (int i = 0; i < 21; i++) {
                them_enemy[18].add(2);
            }
            for (int i = 0; i < 19; i++) {
                them_enemy[18].add(2);
            }
            for (int i = 0; i < 27; i++) {
                them_enemy[19].add(2);
            }
            for (int i = 0; i < 31; i++) {
                them_enemy[19].add(2);
            }
        }
    }
    /**
     * Queues every atlas and audio file, then finishLoading blocks until all are loaded, so create
     * can call get right afterwards. Each path here must match the path used in the get calls in
     * create.
     */
    public void loadAsset(){
        assetManager.load("atlas/map.atlas",TextureAtlas.class);
        assetManager.load("atlas/plant0.atlas",TextureAtlas.class);
        assetManager.load("atlas/plant1.atlas",TextureAtlas.class);
        assetManager.load("atlas/z1.atlas",TextureAtlas.class);
        assetManager.load("atlas/z2.atlas",TextureAtlas.class);
        assetManager.load("atlas/gameover.atlas",TextureAtlas.class);
        assetManager.load("atlas2/b1.atlas",TextureAtlas.class);
        assetManager.load("sound/eat.mp3",Music.class);
        assetManager.load("sound/music.mp3",Music.class);
        assetManager.load("sound/explo2.mp3",Sound.class);
        assetManager.finishLoading();
    }
    /**
     * Level 1 schedule: the whole-second part of state_time is compared with 32, 53, 55, 80, 100,
     * 130, 133, 136, 139, 169, 172, 175, 203, 206, 209, 240, 280, 319 and 349, which select
     * them_enemy[0] to [18] in order. Example: at 32.01 the count is 0, so wave 0 spawns and the
     * count becomes 1; later frames at 32.x fail the guard.
     */
    public void themEnemyLevel(){
        if (((int) state_time) == 32) {
            if (so_zombie_da_them < 1) {
                for (int i = 0; i < them_enemy[0].size(); i++) {
                    // Each enemy picks a random row from 0 to 4 on its own (MathUtils.random with
                    // int bounds includes both ends), so one wave can put several enemies in the
                    // same row.
                    int hang = MathUtils.random(0, 4);
                    // Wave 0 enters at x = 714 design units, the left edge of virtual column 11.
                    // Later waves add a random 550 to 590 to X00, giving 714 to 754. The y is 30
                    // design units below the row's bottom edge, and the size is 80x114. The enemy
                    // type comes from the table entry.
                    array_enemy[hang].add(new Enemy(714* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[0].get(i), 0.4F, state_time, 0.5f * scale_game));
                    // Column 11 lies three virtual columns to the right of column 8. The walk code
                    // in render counts it down as the enemy's x + 50 crosses each edge.
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    // Type 2 gets 200 blood and type 3 gets 300. Other types keep what the
                    // constructor set.
                    if (them_enemy[0].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[0].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                // The count goes up once per wave, not once per enemy, which is what the next
                // wave's guard compares against.
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 53) {
            // Second 53, wave 1: admitted while one wave has spawned; adds a single type 1 enemy
            // at a random x.
            if (so_zombie_da_them < 2) {
                for (int i = 0; i < them_enemy[1].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[1].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[1].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[1].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 55) {
            // Second 55, wave 2: a single type 2 enemy with 200 blood.
            if (so_zombie_da_them < 3) {
                for (int i = 0; i < them_enemy[2].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[2].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[2].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[2].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 80) {
            // Second 80, wave 3: four enemies, three of type 1 and one of type 2.
            if (so_zombie_da_them < 4) {
                for (int i = 0; i < them_enemy[3].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[3].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[3].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[3].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 100) {
            // Second 100, wave 4: eight enemies, each placed in its own random row.
            if (so_zombie_da_them < 5) {
                for (int i = 0; i < them_enemy[4].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[4].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[4].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[4].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 130) {
            // Second 130, wave 5: three enemies. The next three waves follow at 3-second steps.
            if (so_zombie_da_them < 6) {
                for (int i = 0; i < them_enemy[5].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[5].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[5].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[5].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 133) {
            // Second 133, wave 6: one enemy of each type.
            if (so_zombie_da_them < 7) {
                for (int i = 0; i < them_enemy[6].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[6].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[6].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[6].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 136) {
            // Second 136, wave 7: one enemy of each type.
            if (so_zombie_da_them < 8) {
                for (int i = 0; i < them_enemy[7].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[7].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[7].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[7].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 139) {
            // Second 139, wave 8: two type 1 enemies and one type 2.
            if (so_zombie_da_them < 9) {
                for (int i = 0; i < them_enemy[8].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[8].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[8].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[8].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 169) {
            // Second 169, wave 9: six enemies, half of them type 2.
            if (so_zombie_da_them < 10) {
                for (int i = 0; i < them_enemy[9].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[9].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[9].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[9].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 172) {
            // Second 172, wave 10: eight enemies, half of them type 2.
            if (so_zombie_da_them < 11) {
                for (int i = 0; i < them_enemy[10].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[10].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[10].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[10].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 175) {
            // Second 175, wave 11: eight enemies, half of them type 2.
            if (so_zombie_da_them < 12) {
                for (int i = 0; i < them_enemy[11].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[11].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[11].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[11].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 203) {
            // Second 203, wave 12: six type 2 enemies.
            if (so_zombie_da_them < 13) {
                for (int i = 0; i < them_enemy[12].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[12].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if ( them_enemy[12].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if ( them_enemy[12].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 206) {
            // Second 206, wave 13: eight type 2 enemies.
            if (so_zombie_da_them < 14) {
                for (int i = 0; i < them_enemy[13].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[13].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[13].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[13].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 209) {
            // Second 209, wave 14: ten type 2 enemies.
            if (so_zombie_da_them < 15) {
                for (int i = 0; i < them_enemy[14].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00)* scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[14].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[14].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[14].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 240) {
            // Second 240, wave 15: eighteen type 2 enemies spread over random rows.
            if (so_zombie_da_them < 16) {
                for (int i = 0; i < them_enemy[15].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00) * scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[15].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[15].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[15].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 280) {
            // Second 280, wave 16: thirty-one type 2 enemies.
            if (so_zombie_da_them < 17) {
                for (int i = 0; i < them_enemy[16].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00) * scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[16].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[16].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[16].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 319) {
            // Second 319, wave 17: thirty-six type 2 enemies.
            if (so_zombie_da_them < 18) {
                for (int i = 0; i < them_enemy[17].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00) * scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[17].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[17].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[17].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        } else if (((int) state_time) == 349) {
            // Second 349, wave 18: forty type 2 enemies, the last branch of the schedule.
            if (so_zombie_da_them < 19) {
                for (int i = 0; i < them_enemy[18].size(); i++) {
                    int hang = MathUtils.random(0, 4);
                    array_enemy[hang].add(new Enemy((MathUtils.random(550, 590)+X00) * scale_game, array_all_square[hang][0].getY() - 30 * scale_game, 80 * scale_game, 114 * scale_game, 100, 1, them_enemy[18].get(i), 0.4F, state_time, 0.5f * scale_game));
                    array_enemy[hang].get(array_enemy[hang].size() - 1).setColum(11);
                    if (them_enemy[18].get(i) == 2) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(200);
                    } else if (them_enemy[18].get(i) == 3) {
                        array_enemy[hang].get(array_enemy[hang].size() - 1).setBlood(300);
                    }
                    //thuc hien xet tat ca o k thuoc loai tree 0, hang k la cua tiep theo
                    for (int k = 0; k < COLUM; k++) {
                        if (array_all_square[hang][k].isHas_tree() == true) {
                            if(array_robox_tree[hang][k].getType()!=0){
                                array_robox_tree[hang][k].setHas_zombie(true);
                                //set time stand cho trong doi ma
                                array_robox_tree[hang][k].setTime_begin_shoot(state_time);
                                //shooting
                                array_robox_tree[hang][k].setStatus(2);
                            }
                        }
                    }
                }
                so_zombie_da_them++;
            }
        }
    }

    /**
     * Adds one type 1 bullet in the given row, positioned from the square rather than the plant
     * sprite: 2 design units left of the square's x (50 - 52) and 11 below its y (42 - 53), drawn
     * at 80x97. One argument is the square's x plus 60 design units, and the other values are
     * Bullet's own settings.
     */
    public void themBulletL1(int row,int colum){
        array_bullet[row].add(new Bullet(array_all_square[row][colum].getX()+50*scale_game-52*scale_game,array_all_square[row][colum].getY()+42*scale_game-53*scale_game,80*scale_game,97*scale_game,1,3f,1,array_all_square[row][colum].getX()+50*scale_game+10*scale_game,50));
        // Sets how long the hit frames stay before render marks the bullet with status 3.
        array_bullet[row].get(array_bullet[row].size() - 1).setTime_delay(3.0f);
    }

    //input
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        /************touch down change event***************/
        if (state_play == 1) {
            // During play a tap first tests the cards, then the grid. unproject turns the y-down
            // screen pixels into y-up world coordinates in place.
            is_tap_down = true;
            is_tap_up = false;
            camera.unproject(down_point.set(screenX, screenY, 0));
            //false when the touch selected an item instead of a square
            boolean is_touch_draw = true;
            for (int i = 0; i < play_list_item_tree.size(); i++) {
                // Only the left half of a card's width counts as a hit. Example at scale 1: card 1
                // at x 0 with width 110 accepts x from 0 to 55, and its y range lies 230 to 170
                // design units below the top edge.
                if (down_point.x > play_list_item_tree.get(i).getX() && down_point.x < (play_list_item_tree.get(i).getX() + play_list_item_tree.get(i).getW() / 2)) {
                    if (down_point.y > play_list_item_tree.get(i).getY() && down_point.y < (play_list_item_tree.get(i).getY() + play_list_item_tree.get(i).getH())) {
                        // The old card loses focus before the index changes, which keeps exactly
                        // one card focused.
                        if(number_item_focus!=i){
                            play_list_item_tree.get(number_item_focus).setIs_focus(false);
                            number_item_focus = i;
                            play_list_item_tree.get(number_item_focus).setIs_focus(true);
                        }
                        is_touch_draw = false;
                        break;
                    }
                }
            }
            //case click draw tree
            if(is_touch_draw==true){
                // Only empty squares accept a tap. The inequalities are strict, so a tap exactly
                // on an edge shared by two squares hits neither, and since squares do not overlap
                // at most one can match.
                for(int i=0;i<ROW;i++){
                    for(int j=0;j<COLUM;j++){
                        if(array_all_square[i][j].isHas_tree()==false){
                            if (down_point.x > array_all_square[i][j].getX() && down_point.x < (array_all_square[i][j].getX() + array_all_square[i][j].getW())) {
                                if (down_point.y > array_all_square[i][j].getY() && down_point.y < (array_all_square[i][j].getY() + array_all_square[i][j].getH())) {
                                    if(number_item_focus==0){
                                        // A type 0 plant needs 50 gold. Without it the tap does
                                        // nothing and the focus is unchanged.
                                        if(tong_so_gold>=50) {
                                            // The 80x80 sprite starts 47 design units left of the
                                            // square's centre and 5 below its bottom edge. Example
                                            // at scale 1 on cell [0][0]: (164 + 25 - 47, 24 - 5) =
                                            // (142, 19). Status 0 with the timer at now makes the
                                            // first sun come getTime_delay_shoot() seconds after
                                            // placement.
                                            array_robox_tree[i][j] = new RoboxTree(array_all_square[i][j].getX() + array_all_square[i][j].getW() / 2 - 47*scale_game, array_all_square[i][j].getY() - 5*scale_game, 80*scale_game, 80*scale_game, 0, 0, 100, 100, 8, false);
                                            array_robox_tree[i][j].setStatus(0);
                                            array_robox_tree[i][j].setTime_begin_shoot(state_time);
                                            array_all_square[i][j].setHas_tree(true);
                                            tong_so_gold-=50;
                                        }
                                    }
                                    else if(number_item_focus==1){
                                        // A type 1 plant needs 100 gold. Its 50x57 sprite starts 5
                                        // design units right of the square's x. Status and timer
                                        // are not set here, so they keep the constructor's values
                                        // unless an enemy is present.
                                        if(tong_so_gold>=100) {
                                            array_robox_tree[i][j] = new RoboxTree(array_all_square[i][j].getX() + array_all_square[i][j].getW() / 2 - 20*scale_game, array_all_square[i][j].getY() - 3*scale_game, 50*scale_game, 57*scale_game, 1, 0, 100, 100, 5, false);
                                            array_all_square[i][j].setHas_tree(true);
                                            tong_so_gold-=100;
                                            // Any enemy in the row at this column or to its right
                                            // switches the new plant to status 2 with has_zombie
                                            // set. With no such enemy it stays idle until a spawn
                                            // or a removal recompute sets the flag.
                                            if (array_enemy[i].size()>0) {
                                                for (int k = 0; k < array_enemy[i].size(); k++) {
                                                    //co gap trong hang
                                                    if (array_enemy[i].get(k).getColum() >= j) {
                                                        array_robox_tree[i][j].setHas_zombie(true);
                                                        array_robox_tree[i][j].setStatus(2);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else if (state_play == 2) {
            //touch to start a new game
            camera.unproject(down_point.set(screenX, screenY, 0));
            // The restart zone spans the score board's width horizontally and runs from one third
            // to one half of height_bg vertically, measured from the bottom. Example with
            // height_bg 744: y must lie between 248 and 372.
            if (down_point.x > play_ob_board_score.getX() && down_point.x < (play_ob_board_score.getX() + play_ob_board_score.getW())) {
                if (down_point.y > (height_bg / 3) && down_point.y < (height_bg / 2)) {
                    rePlay();
                }
            }
        }
        // Returning false marks the event as unhandled. This is the only processor registered, so
        // nothing else receives it.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Only the tap flags change here. Placing and selecting happen on touch down.
        if(state_play==1){
            is_tap_up=true;
            is_tap_down=false;
        }
        return false;
    }

    /**
     * Keys, mouse moves, scrolling and drags are ignored; each of these handlers returns false.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }
    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    /**
     * Does nothing, so the camera, scale_game, background size and square positions stay as
     * computed in create after a window size change.
     */
    @Override
    public void resize(int width, int height) {


    }
}
