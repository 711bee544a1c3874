package com.jt.Bottle.Smash_Full;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shown when a level's tries run out: the score it was given, and buttons to restart level one,
 * go back to the main menu or exit.
 */
public class GameOverActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_over);
		TextView scoreText=findViewById(R.id.score_text_view);
		scoreText.setText(getString(R.string.your_score)+" "+getIntent().getIntExtra("score", 0));

		findViewById(R.id.bt_restart).setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				startActivity(new Intent(GameOverActivity.this, LevelOne.class));
				finish();
			}
		});

		findViewById(R.id.select).setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				startActivity(new Intent(GameOverActivity.this, MainMenu.class));
				finish();
			}
		});

		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				finish();
			}
		});
	}

}
