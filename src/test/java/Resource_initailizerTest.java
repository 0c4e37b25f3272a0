/*
 * Runs Resource_initailizer.main on a main-sheet workbook and checks the printed text for the test
 * case list path, a test case path and steps from the test case files.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class Resource_initailizerTest {

	private String run(String main_sheet) throws Exception {
		PrintStream old=System.out;
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		System.setOut(new PrintStream(out,true));
		try{
			Resource_initailizer.main(new String[]{main_sheet});
		}finally{
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void main_prints_the_main_sheet_the_list_and_each_test_case() throws Exception {
		String printed=run("MTF/Main_sheet.xlsx");
		assertTrue(printed,printed.contains("Test case list:MTF/Test_case_list.xls"));
		assertTrue(printed,printed.contains("Tc1:MTF/Tc1.xlsx"));
		assertTrue(printed,printed.contains("Step2:Sign in as the test user"));
		assertTrue(printed,printed.contains("Step2:Search for a product"));
	}

	@Test
	public void a_list_without_tc2_still_prints_its_test_cases() throws Exception {
		String printed=run("src/test/resources/No_Tc2_main.xlsx");
		assertTrue(printed,printed.contains("Step2:Sign in as the test user"));
	}
}
